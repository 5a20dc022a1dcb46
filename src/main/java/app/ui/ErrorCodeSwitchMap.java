package app.ui;

/**
 * Maps {@link ErrorCode} ordinals to switch case labels.
 */
public abstract class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$app$ui$ErrorCode;

    static {
        // ErrorCode needs at least four constants. Ordinal 0 and ordinals above 3 map to 0.
        int[] map = new int[ErrorCode.values().length];
        map[1] = 1;
        map[2] = 2;
        map[3] = 3;
        $SwitchMap$app$ui$ErrorCode = map;
    }
}
