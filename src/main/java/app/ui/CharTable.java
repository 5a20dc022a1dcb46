package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class CharTable {
    private static final CharTable SHARED = new CharTable();

    public static CharTable of(int codePoint) {
        return SHARED;
    }

    public int charAt(int value) {
        return value;
    }

    public int codePoint(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int ordinal(int value) {
        return value;
    }

    private CharTable() {
    }
}
