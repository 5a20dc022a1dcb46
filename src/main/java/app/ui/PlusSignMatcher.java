/*
 * Matches a plus sign from the PLUS_SIGN character set and records where the match started. Two
 * shared instances differ only in alwaysEnabled.
 */
package app.ui;

public final class PlusSignMatcher extends UnicodeSetTokenMatcher {

    public static final PlusSignMatcher DEFAULT = new PlusSignMatcher(false);

    public static final PlusSignMatcher ALWAYS_ENABLED = new PlusSignMatcher(true);

    public final boolean alwaysEnabled;

    @Override
    public final String toString() {
        return "<PlusSignMatcher>";
    }

    @Override
    public final void consumeMatch(BoundedText boundedText, ShapeValue shapeValue) {
        // getClass() fails with a NullPointerException on a null shapeValue before anything is
        // written.
        shapeValue.getClass();
        shapeValue.bits = boundedText.start;
    }

    @Override
    public final boolean isAtEnd(ShapeValue shapeValue) {
        // Without alwaysEnabled, matching ends once shapeValue already holds a value, so a second
        // sign is not taken.
        if (this.alwaysEnabled || !shapeValue.hasValue()) {
            return false;
        }
        return true;
    }

    public PlusSignMatcher(boolean z) {
        super(IgnorableSets.PLUS_SIGN);
        this.alwaysEnabled = z;
    }

    public PlusSignMatcher(String str, boolean z) {
        super(str, ((UnicodeSetTokenMatcher) DEFAULT).charSet);
        this.alwaysEnabled = z;
    }
}
