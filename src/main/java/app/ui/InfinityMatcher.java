package app.ui;

/**
 * Matches an infinity sign once and marks the value infinite (flag 128).
 */
public final class InfinityMatcher extends UnicodeSetTokenMatcher {
    public static final InfinityMatcher DEFAULT = new InfinityMatcher();

    public InfinityMatcher() {
        super(IgnorableSets.INFINITY_SIGN);
    }

    /** Uses the given string with DEFAULT's set. */
    public InfinityMatcher(String string) {
        super(string, DEFAULT.charSet);
    }

    @Override
    public final boolean isAtEnd(ShapeValue shapeValue) {
        return (shapeValue.flags & 128) != 0;
    }

    @Override
    public final void consumeMatch(BoundedText text, ShapeValue shapeValue) {
        shapeValue.flags |= 128;
        shapeValue.bits = text.start;
    }

    @Override
    public final String toString() {
        return "<InfinityMatcher>";
    }
}
