package app.ui;

// Switch tables indexed by enum ordinal
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$CheckState;
    public static final int[] $SwitchMap$app$ui$ItemKind;

    static {
        // A 0 entry means no case. Cases 1 to 4 map to VerificationStatus's ordinals 2, 3, 5 and 6
        // (NG, DEFERMENT, NG_SECOND, DEFERMENT_SECOND, as in PointDetailSwitchMaps); ItemKind needs
        // at least four constants.
        int[] iArr = new int[VerificationStatus.values().length];
        VerificationStatus state1 = VerificationStatus.UNCHECKED;
        iArr[2] = 1;
        VerificationStatus state2 = VerificationStatus.UNCHECKED;
        iArr[3] = 2;
        VerificationStatus state3 = VerificationStatus.UNCHECKED;
        iArr[5] = 3;
        VerificationStatus state4 = VerificationStatus.UNCHECKED;
        iArr[6] = 4;
        $SwitchMap$app$ui$CheckState = iArr;
        int[] iArr2 = new int[ItemKind.values().length];
        iArr2[1] = 1;
        iArr2[2] = 2;
        iArr2[3] = 3;
        $SwitchMap$app$ui$ItemKind = iArr2;
    }
}
