/*
 * Matches text leniently by comparing only primary collation weights, skipping any element whose
 * primary weight is zero. prefixLength walks the collation elements of text and prefix in step.
 * findText calls prefixLength at each start index in turn. allIgnorable reports whether a string
 * has no element with a nonzero primary weight.
 */
package app.ui;

import com.ibm.icu.text.CollationElementIterator;
import com.ibm.icu.text.RbnfLenientScanner;
import com.ibm.icu.text.RuleBasedCollator;

/**
 * Lenient scanner that compares strings by the primary collation order of {@link #collator}.
 */
public final class CollationScanner implements RbnfLenientScanner {
    public final RuleBasedCollator collator;
    public CollationScanner(RuleBasedCollator request) {
        collator = request;
    }

    @Override
    public boolean allIgnorable(String s) {
        CollationElementIterator iterator = collator.getCollationElementIterator(s);
        // An empty string yields NULLORDER at once, so it counts as all ignorable.
        int i = iterator.next();
        while (i != CollationElementIterator.NULLORDER
                && CollationElementIterator.primaryOrder(i) == 0) {
            i = iterator.next();
        }
        return (i == CollationElementIterator.NULLORDER);
    }

    @Override
    public int[] findText(String prefixRaw, String featRaw, int initRaw) {
        // Returns {start, length} for the first index from initRaw where featRaw matches, or {-1,
        // 0} if none matches. A zero length cannot be told apart from no match, so scanning moves
        // on to the next index.
        int limitRaw = 0;
        int index = initRaw;
        while (index < prefixRaw.length() && limitRaw == 0) {
            String remaining = prefixRaw.substring(index);
            limitRaw = this.prefixLength(remaining, featRaw);
            if (limitRaw != 0) {
                return new int[] {index, limitRaw};
            }
            index++;
        }
        return new int[] {-1, 0};
    }

    @Override
    public int prefixLength(String text, String prefix) {
        RuleBasedCollator target = this.collator;
        CollationElementIterator srcIter = target.getCollationElementIterator(text);
        CollationElementIterator dstIter = target.getCollationElementIterator(prefix);
        int thisChar = srcIter.next();
        int thatChar = dstIter.next();
        // Each round skips zero-primary elements on both sides, then requires equal primary
        // weights. If the text runs out before the prefix does, the result is 0 (no match).
        while (thatChar != CollationElementIterator.NULLORDER) {
            while (CollationElementIterator.primaryOrder(thisChar) == 0
                    && thisChar != CollationElementIterator.NULLORDER) {
                thisChar = srcIter.next();
            }
            while (CollationElementIterator.primaryOrder(thatChar) == 0
                    && thatChar != CollationElementIterator.NULLORDER) {
                thatChar = dstIter.next();
            }
            if (thatChar == CollationElementIterator.NULLORDER) {
                break;
            }
            if (thisChar == CollationElementIterator.NULLORDER) {
                return 0;
            } else if (CollationElementIterator.primaryOrder(thisChar)
                    != CollationElementIterator.primaryOrder(thatChar)) {
                return 0;
            }
            thisChar = srcIter.next();
            thatChar = dstIter.next();
        }
        // getOffset is the text position after the last element read. When that element is a real
        // one past the match, the position steps back one character to exclude it.
        int filterIndex = srcIter.getOffset();
        if (thisChar != CollationElementIterator.NULLORDER) {
            filterIndex--;
        }
        return filterIndex;
    }
}
