/*
 * Builds lookup arrays from enum ordinal to switch case label. CheckState ordinals 2, 3, 5 and 6
 * map to labels 1 to 4, and ItemKind ordinals 1 to 3 map to labels 1 to 3. Every other ordinal
 * stays 0, the default case.
 */
package app.ui;

// Switch tables indexed by enum ordinal
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$CheckState;
    public static final int[] $SwitchMap$app$ui$ItemKind;

    static {
        int[] iArr = new int[CheckState.values().length];
        CheckState state1 = CheckState.UNCHECKED;
        iArr[2] = 1;
        CheckState state2 = CheckState.UNCHECKED;
        iArr[3] = 2;
        CheckState state3 = CheckState.UNCHECKED;
        iArr[5] = 3;
        CheckState state4 = CheckState.UNCHECKED;
        iArr[6] = 4;
        $SwitchMap$app$ui$CheckState = iArr;
        int[] iArr2 = new int[ItemKind.values().length];
        iArr2[1] = 1;
        iArr2[2] = 2;
        iArr2[3] = 3;
        $SwitchMap$app$ui$ItemKind = iArr2;
    }
}
