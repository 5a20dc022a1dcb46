/*
 * Unmapped ordinals stay 0, meaning no case. For example, State ordinal 2 maps to case 2, and
 * StatusCode ordinal 3 also maps to case 2.
 */
package app.ui;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$app$ui$State;
    public static final int[] statusMap;

    // ordinal-to-case tables used by switch statements
    static {
        // The array length matches the enum's value count, so every ordinal has a slot.
        int[] stateMap = new int[State.values().length];
        stateMap[1] = 1;
        stateMap[2] = 2;
        stateMap[3] = 3;
        $SwitchMap$app$ui$State = stateMap;
        int[] statusOrdinals = new int[StatusCode.values(5).length];
        statusOrdinals[1] = 1;
        statusOrdinals[3] = 2;
        statusMap = statusOrdinals;
        int[] phaseMap = new int[Phase.values().length];
        phaseMap[0] = 1;
        phaseMap[3] = 2;
        phaseMap[1] = 3;
        phaseMap[2] = 4;
    }
}
