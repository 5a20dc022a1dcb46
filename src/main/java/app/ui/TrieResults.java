package app.ui;

/**
 * Tests on the match results of CharTrieCursor: 1 no match, 2 match without a value, 3 final
 * value, 4 value that may be followed by more units.
 */
public final class TrieResults {

    /** True unless the result is 1 (no match). */
    public static boolean hasMatchResult(int result) {
        return result != 1;
    }

    /** True for the results that carry a value, 3 and 4. */
    public static boolean hasValue(int result) {
        return result >= 3;
    }

    private TrieResults() {
    }
}
