package app.ui;

import com.ibm.icu.text.BreakIterator;
import com.ibm.icu.text.UCharacterIterator;

import java.text.CharacterIterator;
import java.util.Objects;

/**
 * A BreakIterator that wraps another BreakIterator and skips the boundaries
 * that the given trie rules suppress.
 */
public final class FilteredBreakIterator extends BreakIterator {

    /**
     * Wraps delegate and filters only what next, next(int), following, previous and preceding
     * return; with a null rightRule every boundary passes through unchanged.
     */
    public final BreakIterator delegate;
    public final CharTrieCursor leftRule;
    public final CharTrieCursor rightRule;
    /**
     * Rebuilt before every rule check, so an index left from an earlier check or text set through
     * setText never carries over.
     */
    public UCharacterIterator charIterator;

    public FilteredBreakIterator(BreakIterator delegate, CharTrieCursor leftRule, CharTrieCursor rightRule) {
        this.delegate = delegate;
        this.leftRule = leftRule;
        this.rightRule = rightRule;
    }

    @Override
    public final Object clone() {
        return (FilteredBreakIterator) super.clone();
    }

    @Override
    public final int current() {
        return delegate.current();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (FilteredBreakIterator.class != obj.getClass()) {
            return false;
        }

        FilteredBreakIterator other = (FilteredBreakIterator) obj;

        return delegate.equals(other.delegate)
            && Objects.equals(charIterator, other.charIterator)
            && Objects.equals(rightRule, other.rightRule)
            && Objects.equals(leftRule, other.leftRule);
    }

    @Override
    public final int first() {
        // first, last and current are returned as the delegate reports them and are never
        // filtered.
        return delegate.first();
    }

    @Override
    public final int following(int offset) {
        return adjustFollowingBoundary(delegate.following(offset));
    }

    @Override
    public final CharacterIterator getText() {
        return delegate.getText();
    }

    @Override
    public final int hashCode() {
        // Leaves out charIterator, a subset of what equals compares, so equal iterators still hash
        // alike. Example: hashes 1, 2 and 3 give 1*39 + 2*11 + 3 = 64.
        int result = Objects.hashCode(leftRule) * 39;
        result = Objects.hashCode(rightRule) * 11 + result;
        result += delegate.hashCode();

        return result;
    }

    @Override
    public final boolean isBoundary(int offset) {
        // Check if the delegate iterator excludes this offset.
        if (!delegate.isBoundary(offset)) {
            return false;
        }

        // If the delegate iterator returns this offset as a break boundary, check it against the rule.
        if (rightRule != null) {
            resetCharIterator();

            // A suppressed offset is not a boundary.
            return !isBreakAllowed(offset);
        }

        return true;
    }

    @Override
    public final int last() {
        return delegate.last();
    }

    @Override
    public final int next() {
        return adjustFollowingBoundary(delegate.next());
    }

    @Override
    public final int next(int n) {
        // The n steps count the delegate's boundaries, suppressed ones included; only the landing
        // boundary is adjusted.
        return adjustFollowingBoundary(delegate.next(n));
    }

    @Override
    public final int preceding(int offset) {
        return adjustPrecedingBoundary(delegate.preceding(offset));
    }

    @Override
    public final int previous() {
        return adjustPrecedingBoundary(delegate.previous());
    }

    @Override
    public final void setText(CharacterIterator newText) {
        delegate.setText(newText);
    }

    /**
     * Creates a fresh iterator over a copy of the delegate's text.
     */
    public final void resetCharIterator() {
        // Works on a clone so that moving charIterator leaves the delegate's own text position
        // alone.
        charIterator = UCharacterIterator.getInstance((CharacterIterator) delegate.getText().clone());
    }

    /**
     * Moves back from {@code offset} over the boundaries that the rules suppress.
     *
     * @param offset boundary reported by the delegate.
     * @return the closest boundary at or before {@code offset} that the rules don't suppress.
     */
    public final int adjustPrecedingBoundary(int offset) {
        if (offset != 0 && offset != BreakIterator.DONE) {
            if (rightRule != null) {
                resetCharIterator();

                // Each suppressed boundary steps the delegate back once, so the delegate ends on
                // the returned offset; 0 and DONE are never suppressed.
                while (offset != BreakIterator.DONE && offset != 0 && isBreakAllowed(offset)) {
                    offset = delegate.previous();
                }
            }
        }

        return offset;
    }

    /**
     * Moves forward from {@code offset} over the boundaries that the rules suppress.
     *
     * @param offset boundary reported by the delegate.
     * @return the closest boundary at or after {@code offset} that the rules don't suppress.
     */
    public final int adjustFollowingBoundary(int offset) {
        if (offset != BreakIterator.DONE) {
            if (rightRule != null) {
                resetCharIterator();

                int length = charIterator.getLength();

                // Stops at the text length, so the end of text is never suppressed.
                while (offset != BreakIterator.DONE && offset != length && isBreakAllowed(offset)) {
                    offset = delegate.next();
                }
            }
        }

        return offset;
    }

    /**
     * Returns true if the rules suppress the boundary at {@code offset}.
     */
    public final boolean isBreakAllowed(int offset) {
        charIterator.setIndex(offset);

        // Each check starts the trie from its root with no partial match.
        rightRule.pos = rightRule.rootPos;
        rightRule.remaining = -1;

        // 32 is a space; a space just before the offset stays skipped, so the scan starts one code
        // point further left.
        int cp = charIterator.previousCodePoint();
        if (cp != 32) {
            // Step forward again unless the character before the offset is a space.
            charIterator.nextCodePoint();
        }

        int lastMatch = -1;
        // If the loop never runs, as at the start of the text, match stays 4 and the current
        // position and value are taken below.
        int match = 4;
        int lastOffset = -1;

        // Scan right to left while the right rule still matches.
        while ((cp = charIterator.previousCodePoint()) != UCharacterIterator.DONE) {
            match = rightRule.nextCodePoint(cp);
            if (!TrieResults.hasMatchResult(match)) {
                break;
            }

            // Remember the last position where the rule had a value.
            if (TrieResults.hasValue(match)) {
                lastOffset = charIterator.getIndex();
                lastMatch = rightRule.getValue();
            }
        }

        // Unless the scan ended on result 1, take the current position and value.
        if (match != 1) {
            lastMatch = rightRule.getValue();
            lastOffset = charIterator.getIndex();
        }

        if (lastOffset >= 0) {
            // Value 2 suppresses outright; value 1 also needs the left rule, read forward from
            // lastOffset.
            if (lastMatch == 2) {
                return true;
            } else if (lastMatch == 1 && leftRule != null) {
                // Reset and see if the left hand side matches.
                leftRule.pos = leftRule.rootPos;
                leftRule.remaining = -1;
                charIterator.setIndex(lastOffset);

                match = 4;
                do {
                    cp = charIterator.nextCodePoint();
                    if (cp == UCharacterIterator.DONE) {
                        break;
                    }
                    match = leftRule.nextCodePoint(cp);
                } while (TrieResults.hasMatchResult(match));

                // The left walk ends when the text runs out or the rule stops matching; a final
                // result of 1 keeps the boundary.
                return match != 1;
            }
        }

        return false;
    }
}
