/*
 * Maps Status2 ordinals 0 and 1 to switch labels 1 and 2; any other ordinal stays 0.
 */
package app.ui;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$Status2;

    static {
        int[] array = new int[Status2.values().length];
        array[0] = 1;
        array[1] = 2;
        $SwitchMap$app$ui$Status2 = array;
    }
}
