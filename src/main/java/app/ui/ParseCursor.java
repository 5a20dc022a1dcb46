/*
 * Holds two text buffers, two counters and one saved trie cursor position. saveState copies a
 * CharTrieCursor's text, root, position and remaining count into the BitSlice. restoreState writes
 * the position and remaining count back, but only after the cursor's text and root match the saved
 * ones.
 */
package app.ui;

public final class ParseCursor {

    public final StringBuilder text = new StringBuilder();

    public final StringBuilder extra = new StringBuilder();

    public int index;

    public int count;

    public final BitSlice state = new BitSlice();

    public final void saveState(CharTrieCursor charTrieCursor) {
        BitSlice bitSlice = this.state;
        bitSlice.text = charTrieCursor.text;
        bitSlice.rootPos = charTrieCursor.rootPos;
        bitSlice.pos = charTrieCursor.pos;
        bitSlice.remaining = charTrieCursor.remaining;
    }

    public final boolean isEmpty() {
        // Only the text buffer counts toward emptiness; extra is not checked.
        return this.text.length() == 0;
    }

    // Only a state saved from the same trie text and root can be restored.
    public final void restoreState(CharTrieCursor charTrieCursor) {
        BitSlice bitSlice = this.state;
        CharSequence savedText = (CharSequence) bitSlice.text;
        CharSequence cursorText = charTrieCursor.text;
        // Texts are compared by reference, so an equal but distinct sequence fails, and null text
        // always fails.
        if (cursorText == savedText && cursorText != null) {
            int rootPos = bitSlice.rootPos;
            if (charTrieCursor.rootPos == rootPos) {
                charTrieCursor.pos = bitSlice.pos;
                charTrieCursor.remaining = bitSlice.remaining;
                return;
            }
        }
        throw new IllegalArgumentException("incompatible trie state");
    }
}
