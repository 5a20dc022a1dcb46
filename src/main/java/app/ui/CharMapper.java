package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class CharMapper {
    private static final CharMapper SHARED = new CharMapper();

    public static CharMapper of(int codePoint) {
        return SHARED;
    }

    public static CharMapper forChar(int codePoint) {
        return SHARED;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return SHARED;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    private CharMapper() {
    }
}
