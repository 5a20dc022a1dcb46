package app.ui;

/**
 * Matches a per-mille sign once and marks the value per mille (flag 4).
 */
public final class PermilleMatcher extends UnicodeSetTokenMatcher {
    public static final PermilleMatcher INSTANCE = new PermilleMatcher();

    public PermilleMatcher() {
        super(IgnorableSets.PERMILLE_SIGN);
    }

    /** Uses the given string with INSTANCE's set. */
    public PermilleMatcher(String string) {
        super(string, INSTANCE.charSet);
    }

    @Override
    public final boolean isAtEnd(ShapeValue shapeValue) {
        return (shapeValue.flags & 4) != 0;
    }

    @Override
    public final void consumeMatch(BoundedText text, ShapeValue shapeValue) {
        shapeValue.flags |= 4;
        shapeValue.bits = text.start;
    }

    @Override
    public final String toString() {
        return "<PermilleMatcher>";
    }
}
