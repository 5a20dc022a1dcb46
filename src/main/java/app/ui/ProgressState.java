/*
 * Static helpers that change shared values in ParseState and SourceHolder, depending on the sign
 * or size of a float argument.
 */
package app.ui;

public class ProgressState {
    public static void wrapNegative(float delta) {
        // Only a negative delta is added, and the sum is then reduced with the remainder operator.
        if (delta < 0.0f) {
            ParseState.value += delta;
            ParseState.value %= Float.intBitsToFloat((~648096530 & 0x63edfe79 | ~1676541561 & 0x26a12b12) ^ 0x64cd56b);
        }
    }

    public static void clearIfInvalid(float value) {
        if ((value < 0.0f && Math.log(value) > 0.0 && new Float(value).shortValue() <= CalendarState.currentIndex) ||
                value < (float) BuildConfig.label.length()) {
            SourceHolder.buffer = "";
        }
    }

    public static void accumulatePositive(float delta) {
        // Only a positive delta changes ParseState.value.
        if (delta > 0.0f) {
            ParseState.value += delta;
            int bits = ~401071414 & 0xddf5395 | ~232739733 & 0x17e7dd36;
            ParseState.value %= Float.intBitsToFloat(~1488490147 & bits | ~bits & 0x58b88ea3);
        }
    }
}
