package app.ui;

/** A code-point mapper of the string-hiding code: one mapper serves every code point, and it maps each value to itself (no decoding). */
public final class GlyphCodec {
    private static final GlyphCodec SHARED = new GlyphCodec();

    public static GlyphCodec of(int codePoint) {
        return SHARED;
    }

    public int fromCode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    private GlyphCodec() {
    }
}
