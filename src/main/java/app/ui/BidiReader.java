/*
 * Steps backwards through a character sequence one code point at a time and reports the Unicode
 * bidirectional class of each. Callers set index to one past the position to read, and each call
 * moves it back.
 */
package app.ui;

public final class BidiReader {

    public int index;
    public char curChar;
    public final CharSequence text;
    public final int length;

    // Cached directionality of the characters below U+0700.
    public static final byte[] LOOKUP_TABLE = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            LOOKUP_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BidiReader(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Needs index of at least 1, because index 0 makes charAt(-1) throw. A low surrogate is read
     * together with the char before it, so index drops by 2 for a complete pair and by 1
     * otherwise, while curChar keeps the low surrogate.
     */
    public final byte previousDirectionality() {
        int i = this.index - 1;
        CharSequence charSequence = this.text;
        char charAt = charSequence.charAt(i);
        this.curChar = charAt;
        if (Character.isLowSurrogate(charAt)) {
            int codePointBefore = Character.codePointBefore(charSequence, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.curChar;
        // Chars below 1792 use the precomputed table and skip the Character lookup.
        if (c < 1792) {
            return LOOKUP_TABLE[c];
        }
        return Character.getDirectionality(c);
    }
}
