/*
 * Presents a movable window [start, end) of a fixed string as a CharSequence, so a scanner can
 * consume text one code point at a time and compare it with candidate strings, optionally ignoring
 * case. advance and currentCodePoint move and read the front of the window. charAt, length and
 * subSequence shift indexes by start, so library calls such as Character.codePointAt work on the
 * window directly.
 */
package app.ui;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.text.UnicodeSet;

public final class BoundedText implements CharSequence {
    public final String text;
    /**
     * Window bounds into text. Callers may change them directly, and no method here checks that 0
     * <= start <= end <= text.length().
     */
    public int start, end;
    public final boolean ignoreCase;
    public BoundedText(String text, boolean ignoreCase) {
        this.text = text;
        start = 0;
        end = text.length();
        this.ignoreCase = ignoreCase;
    }
    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(this.start + start, this.start + end);
    }

    @Override
    public int length() {
        return end - start;
    }

    @Override
    public String toString() {
        // Renders the whole text with the window in brackets, e.g. text "abcd" with start 1 and
        // end 3 gives "a[bc]d".
        return text.substring(0, start) + "[" +
                text.substring(start, end) + "]" + text.substring(end, text.length());
    }

    @Override
    public boolean equals(Object text2) {
        // Compares only the window's chars with any CharSequence, one by one, and ignores
        // ignoreCase.
        if (this == text2) {
            return true;
        } else if (text2 instanceof CharSequence) {
            CharSequence charSeq = (CharSequence) text2;
            if (length() != charSeq.length()) {
                return false;
            } else {
                for (int i = 0; i < length(); i++) {
                    if (charAt(i) != charSeq.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same polynomial as String.hashCode over the window's chars, so a window holding
        // "ab" hashes to 31*97+98 = 3105, like the String "ab".
        int hash = 0;
        final int MULTIPLIER = 31;
        for (int i = 0; i < length(); i++) {
            hash = MULTIPLIER * hash + charAt(i);
        }
        return hash;
    }

    // Go to next char in the string, not next code unit.
    public void advance() {
        // Steps 2 units over a surrogate pair that lies inside the window and 1 unit otherwise,
        // including over a lone surrogate.
        start += Character.charCount(currentCodePoint());
    }

    public boolean matchesSet(UnicodeSet cu) {
        int codePoint = currentCodePoint();
        if (codePoint == -1) return false;

        return cu.contains(codePoint);
    }

    public int commonPrefixLength(String text2) {
        return commonPrefixLengthFolded(text2, ignoreCase);
    }

    public int commonPrefixLengthFolded(String s2, boolean ignoreCase) {
        int i = 0;
        // i counts UTF-16 units, so the result indexes both strings. The loop stops at the shorter
        // length or at the first mismatch. Example: window "Straße" and s2 "STRASSE" with
        // ignoreCase true: S, t, r and a match after folding, ß against S does not, so the result
        // is 4.
        while (i < Math.min(end - start, s2.length())) {
            int cp1 = Character.codePointAt(this, i);
            int cp2 = Character.codePointAt(s2, i);
            if (codePointsMatch(cp1, cp2, ignoreCase)) {
                i += Character.charCount(cp1);
            } else {
                break;
            }
        }
        return i;
    }

    public boolean startsWithFolded(String text2) {
        if (text2 == null) return false;
        if (text2.length() == 0) return false;
        if (end - start == 0) return false;

        // Only the first code point is compared, so a window "apple" against "axe" gives true.
        int cp1 = Character.codePointAt(this, 0);
        int cp2 = Character.codePointAt(text2, 0);
        return codePointsMatch(cp1, cp2, ignoreCase);
    }

    public static final boolean codePointsMatch(int cp1, int cp2, boolean ignoreCase) {
        if (cp1 == cp2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            // Simple per-code-point folding (true selects the default mapping), so multi-char
            // foldings such as ß to ss are not applied.
            cp1 = UCharacter.foldCase(cp1, true);
            cp2 = UCharacter.foldCase(cp2, true);
            return cp1 == cp2;
        }
    }

    @Override
    public char charAt(int pos) {
        // No check against end, so pos >= length() reads text past the window.
        return (char)(text.charAt(pos + start));
    }

    public int currentCodePoint() {
        int first = text.charAt(start);

        // Pairs the units only when the low half lies before end; otherwise the lone high
        // surrogate unit is returned. Reading at start == text.length() throws.
        if (Character.isHighSurrogate((char) first) && (start + 1 < end)) {
            final char second = text.charAt(start + 1);
            if (Character.isLowSurrogate(second)) {
                return Character.toCodePoint((char) first, (char) second);
            }
        }

        return first;
    }
}
