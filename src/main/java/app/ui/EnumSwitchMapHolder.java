/*
 * Maps StateType ordinals to case numbers: ordinals 1 and 2 map to 1 and 2, and all other entries
 * stay 0.
 */
package app.ui;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$app$ui$StateType;

    static {
        int[] iArr = new int[StateType.values().length];
        iArr[1] = 1;
        iArr[2] = 2;
        $SwitchMap$app$ui$StateType = iArr;
    }
}
