/*
 * Lookup tables from enum ordinals to the case numbers of switch statements; any ordinal left at 0
 * matches no case.
 */
package app.ui;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$app$ui$InputMode;
    public static final int[] $SwitchMap$app$ui$VerificationStatus;

    static {
        int[] kindMap = new int[InputMode.values().length];
        kindMap[1] = 1;
        kindMap[0] = 2;
        $SwitchMap$app$ui$InputMode = kindMap;
        int[] statusMap = new int[VerificationStatus.values().length];
        statusMap[0] = 1;
        // Index 7 requires VerificationStatus to have at least eight constants, or class
        // initialization fails.
        statusMap[7] = 2;
        $SwitchMap$app$ui$VerificationStatus = statusMap;
    }
}
