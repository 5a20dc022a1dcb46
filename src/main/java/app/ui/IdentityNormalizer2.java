/*
 * Implements a Normalizer2 that leaves text unchanged. The normalize and append methods copy the
 * input as it is, and the query methods report that any text is already normalized, that every
 * code point is inert with boundaries on both sides, and that no code point has a decomposition.
 */
package app.ui;

import com.ibm.icu.text.Normalizer;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.util.ICUUncheckedIOException;

import java.io.IOException;

public final class IdentityNormalizer2 extends Normalizer2 {
    @Override
    public final Appendable normalize(CharSequence s, Appendable appendable) {
        if (appendable == s) {
            throw new IllegalArgumentException();
        }
        try {
            return appendable.append(s);
        } catch (IOException e) {
            // Appendable.append can throw IOException, which this signature cannot declare, so it
            // is wrapped in an unchecked exception.
            throw new ICUUncheckedIOException(e);
        }
    }

    @Override
    public final StringBuilder normalize(CharSequence s, StringBuilder sb) {
        if (sb == s) {
            throw new IllegalArgumentException();
        }
        // The builder is cleared first, so the result replaces its contents, whereas the two
        // append methods below add to what is already there.
        sb.setLength(0);
        sb.append(s);
        return sb;
    }

    @Override
    public final StringBuilder normalizeSecondAndAppend(StringBuilder sb, CharSequence s) {
        if (sb == s) {
            throw new IllegalArgumentException();
        }
        sb.append(s);
        return sb;
    }

    @Override
    public final StringBuilder append(StringBuilder sb, CharSequence s) {
        if (sb == s) {
            throw new IllegalArgumentException();
        }
        sb.append(s);
        return sb;
    }

    @Override
    public final boolean isInert(int c) {
        return true;
    }

    @Override
    public final Normalizer.QuickCheckResult quickCheck(CharSequence s) {
        return Normalizer.YES;
    }

    @Override
    public final boolean isNormalized(CharSequence s) {
        return true;
    }

    @Override
    public final int spanQuickCheckYes(CharSequence s) {
        // Every prefix counts as normalized, so the span always covers the whole input.
        return s.length();
    }

    @Override
    public final String getDecomposition(int c) {
        // null signals that the code point has no decomposition.
        return null;
    }

    @Override
    public final boolean hasBoundaryBefore(int c) {
        return true;
    }

    @Override
    public final boolean hasBoundaryAfter(int c) {
        return true;
    }
}
