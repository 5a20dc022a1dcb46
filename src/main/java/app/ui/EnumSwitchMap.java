/*
 * DisplayState ordinals 1, 2 and 3 map to cases 1, 2 and 3, and ordinal 0 and any later ordinal
 * stay 0.
 */
package app.ui;

/** Switch lookup table for DisplayState. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ui$DisplayState;

    static {
        int[] map = new int[DisplayState.values().length];
        map[1] = 1;
        map[2] = 2;
        map[3] = 3;
        $SwitchMap$app$ui$DisplayState = map;
    }
}
