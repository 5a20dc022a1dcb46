package app.ui;

/**
 * Matches a minus sign and marks the value negative (flag 1). Unless trailing signs are allowed,
 * it stops once a number has been read.
 */
public final class MinusSignMatcher extends UnicodeSetTokenMatcher {
    public static final MinusSignMatcher DEFAULT = new MinusSignMatcher(false);

    public final boolean allowTrailing;

    public MinusSignMatcher(boolean allowTrailing) {
        super(IgnorableSets.MINUS_SIGN);
        this.allowTrailing = allowTrailing;
    }

    /** Uses the given string with DEFAULT's set. */
    public MinusSignMatcher(String string, boolean allowTrailing) {
        super(string, DEFAULT.charSet);
        this.allowTrailing = allowTrailing;
    }

    @Override
    public final boolean isAtEnd(ShapeValue shapeValue) {
        return !this.allowTrailing && shapeValue.hasValue();
    }

    @Override
    public final void consumeMatch(BoundedText text, ShapeValue shapeValue) {
        shapeValue.flags |= 1;
        shapeValue.bits = text.start;
    }

    @Override
    public final String toString() {
        return "<MinusSignMatcher>";
    }
}
