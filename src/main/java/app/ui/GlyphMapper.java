package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class GlyphMapper {
    private static final GlyphMapper SHARED = new GlyphMapper();

    public static GlyphMapper of(int codePoint) {
        return SHARED;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    private GlyphMapper() {
    }
}
