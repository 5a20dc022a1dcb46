/*
 * Static factories and instance methods together form an identity mapping: every factory ignores
 * its code point and returns one shared instance, and every instance method returns its int
 * argument unchanged, so any chain such as valueOf(c).decode(v) yields v.
 */
package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class CharCodec {
    /**
     * Built once when the class loads; because all factories return it, any two instances are the
     * same object by reference.
     */
    private static final CharCodec SHARED = new CharCodec();

    public static CharCodec of(int codePoint) {
        return SHARED;
    }

    public static CharCodec forChar(int codePoint) {
        return SHARED;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return SHARED;
    }

    public static CharCodec valueOf(int codePoint) {
        return SHARED;
    }

    public int charFor(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int getDuration(int value) {
        return value;
    }

    public int getOffset(int value) {
        return value;
    }

    public int shiftOf(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    /**
     * Private, so no instance besides SHARED can exist.
     */
    private CharCodec() {
    }
}
