package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class CharShifter {
    private static final CharShifter SHARED = new CharShifter();

    public static CharShifter of(int codePoint) {
        return SHARED;
    }

    public int charOf(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    private CharShifter() {
    }
}
