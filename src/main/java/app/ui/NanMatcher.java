package app.ui;

import com.ibm.icu.text.UnicodeSet;

/**
 * Matches the not-a-number text (no character set) and marks the value NaN (flag 64); it stops
 * once a number has been read.
 */
public final class NanMatcher extends UnicodeSetTokenMatcher {
    /** The default symbol of the number symbols. */
    public static final NanMatcher DEFAULT = new NanMatcher("NaN");

    public NanMatcher(String string) {
        super(string, UnicodeSet.EMPTY);
    }

    @Override
    public final boolean isAtEnd(ShapeValue shapeValue) {
        return shapeValue.hasValue();
    }

    @Override
    public final void consumeMatch(BoundedText text, ShapeValue shapeValue) {
        shapeValue.flags |= 64;
        shapeValue.bits = text.start;
    }

    @Override
    public final String toString() {
        return "<NanMatcher>";
    }
}
