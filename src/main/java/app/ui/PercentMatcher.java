package app.ui;

public final class PercentMatcher extends UnicodeSetTokenMatcher {
    public static final PercentMatcher INSTANCE = new PercentMatcher();

    public final String toString() {
        return "<PercentMatcher>";
    }

    public PercentMatcher() {
        super(IgnorableSets.PERCENT_SIGN);
    }

    public PercentMatcher(String string) {
        super(string, INSTANCE.charSet);
    }

    public final boolean isAtEnd(ShapeValue shapeValue) {
        return (shapeValue.flags & 2) != 0;
    }

    public final void consumeMatch(BoundedText text, ShapeValue shapeValue) {
        shapeValue.flags |= 2;
        shapeValue.bits = text.start;
    }
}
