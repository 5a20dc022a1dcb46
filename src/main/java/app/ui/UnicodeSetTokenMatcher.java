package app.ui;

import com.ibm.icu.text.UnicodeSet;

public abstract class UnicodeSetTokenMatcher
        implements EventDispatcher {

    public final String literal;
    public final UnicodeSet charSet;

    public UnicodeSetTokenMatcher(IgnorableSets ignorableSets) {
        // An empty literal means only the character set can match.
        this.literal = "";
        this.charSet = UnicodeSetFactory.create(ignorableSets);
    }

    public UnicodeSetTokenMatcher(String literal, UnicodeSet charSet) {
        this.literal = literal;
        this.charSet = charSet;
    }

    @Override
    public final void dispatch(ShapeValue value) {}

    @Override
    public final boolean isHandled(BoundedText text) {
        // Handled if the text matches the set or starts with the literal after folding.
        return text.matchesSet(charSet) || text.startsWithFolded(literal);
    }

    @Override
    public final boolean match(BoundedText text, ShapeValue accumulator) {
        // Once isAtEnd holds, nothing is consumed.
        if (isAtEnd(accumulator)) {
            return false;
        }

        // First try to match the literal.
        int common;
        // After a full literal match, the literal's length is consumed and false is returned.
        if (!literal.isEmpty()) {
            common = text.commonPrefixLength(literal);
            if (common == literal.length()) {
                // Matched. Consume the literal and call the overriden consumeMatch().
                text.start += literal.length();
                consumeMatch(text, accumulator);
                return false;
            }
        } else {
            common = 0;
        }

        // Then try to match the set.
        if (text.matchesSet(charSet)) {
            // A set match consumes one position before consumeMatch runs.
            text.advance();
            consumeMatch(text, accumulator);
            return false;
        }

        // The rest of the text may still be a prefix of the literal.
        return common == text.end - text.start;
    }

    /**
     * Called after a match has been consumed from the text.
     */
    public abstract void consumeMatch(BoundedText text, ShapeValue accumulator);

    /**
     * Returns true if no match should be attempted for the given accumulator state.
     */
    public abstract boolean isAtEnd(ShapeValue accumulator);
}
