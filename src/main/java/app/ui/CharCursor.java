/*
 * Walks a string one UTF-16 char at a time from pos, returning each as an int; next and
 * nextCodePoint give the same single char as nextChar.
 */
package app.ui;

/**
 * Character Cursor.
 */
public final class CharCursor {
    public final String text;
    public final int length;
    public int pos = 0;

    public CharCursor(String text) {
        this.text = text;
        this.length = text.length();
    }

    public boolean hasNext() {
        return pos < length;
    }

    public int nextChar() {
        // String.charAt throws StringIndexOutOfBoundsException once pos reaches length, so callers
        // check hasNext first.
        char ch = text.charAt(pos);
        pos++;
        return ch;
    }

    public int next() {
        return nextChar();
    }

    public boolean hasMore() {
        return hasNext();
    }

    public int nextCodePoint() {
        return nextChar();
    }
}
