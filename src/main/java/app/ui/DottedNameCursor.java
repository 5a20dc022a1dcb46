/*
 * Cursor over a string with two uses: stepping by Unicode code point, and splitting the text into
 * dot-separated segments.
 */
package app.ui;

public class DottedNameCursor {
    /**
     * -1 means nextSegment has used up the text; peekCodePoint instead reports the end when index
     * equals the length.
     */
    public int index;
    public final String text;

    public DottedNameCursor(String str) {
        this(0, str);
    }

    public DottedNameCursor(int i, String str) {
        this.index = i;
        this.text = str;
    }

    public final void advanceCodePoint() {
        // Call only while peekCodePoint is not -1; at the end charCount(-1) is 1, which moves
        // index past the text.
        this.index += Character.charCount(peekCodePoint());
    }

    public final int peekCodePoint() {
        if (this.index == this.text.length()) {
            return -1;
        }
        return Character.codePointAt(this.text, this.index);
    }

    public final String nextSegment() {
        if (this.index == -1) {
            return null;
        }
        // 46 is the char code of '.'; for "a.b" this returns "a" (index 2), then "b" (index -1),
        // then null.
        int indexOf = this.text.indexOf(46, this.index);
        if (indexOf == -1) {
            String substring = this.text.substring(this.index);
            this.index = -1;
            return substring;
        }
        String substring2 = this.text.substring(this.index, indexOf);
        this.index = indexOf + 1;
        return substring2;
    }

    public final IllegalArgumentException malformedException(String str) {
        // Builds the exception with the current index but does not throw it; the caller must.
        return new IllegalArgumentException("Malformed pattern for ICU DecimalFormat: \"" + this.text + "\": " + str + " at position " + this.index);
    }
}
