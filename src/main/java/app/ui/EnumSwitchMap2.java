package app.ui;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$StateKind;

    static {
        int[] array = new int[StateKind.values().length];
        array[0] = 1;
        array[1] = 2;
        $SwitchMap$app$ui$StateKind = array;
    }
}
