/*
 * Token matcher built from a UnicodeSet pattern plus an empty set. It never reports an end and
 * consumes nothing when it matches, so the text is left unchanged.
 */
package app.ui;

import com.ibm.icu.text.UnicodeSet;

public final class PaddingMatcher extends UnicodeSetTokenMatcher implements Marker9 {

    public PaddingMatcher(String unicodeSetPattern) {
        super(unicodeSetPattern, UnicodeSet.EMPTY);
    }

    @Override
    public final boolean isAtEnd(ShapeValue matcher) {
        return false;
    }

    @Override
    public final void consumeMatch(BoundedText mutableString, ShapeValue matcher) {
    }

    @Override
    public final String toString() {
        return "<PaddingMatcher>";
    }
}
