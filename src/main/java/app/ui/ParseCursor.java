package app.ui;

/**
 * Text buffers and counters plus one saved trie-cursor snapshot.
 */
public final class ParseCursor {

    public final StringBuilder text = new StringBuilder();

    public final StringBuilder extra = new StringBuilder();

    public int index;

    public int count;

    public final BitSlice state = new BitSlice();

    /**
     * Only one snapshot is kept; saving again overwrites it. The snapshot's four slots (source,
     * offset, mask, shift) hold the cursor's text, rootPos, pos and remaining.
     */
    public final void saveState(CharTrieCursor charTrieCursor) {
        BitSlice bitSlice = this.state;
        bitSlice.source = charTrieCursor.text;
        bitSlice.offset = charTrieCursor.rootPos;
        bitSlice.mask = charTrieCursor.pos;
        bitSlice.shift = charTrieCursor.remaining;
    }

    /**
     * Checks the text buffer only; extra, index and count are ignored.
     */
    public final boolean isEmpty() {
        return this.text.length() == 0;
    }

    // Only a state saved from the same trie text and root can be restored.
    public final void restoreState(CharTrieCursor charTrieCursor) {
        BitSlice bitSlice = this.state;
        CharSequence savedText = (CharSequence) bitSlice.source;
        CharSequence cursorText = charTrieCursor.text;
        // Texts are compared by reference, so an equal but distinct object is rejected, and so is
        // null.
        if (cursorText == savedText && cursorText != null) {
            int rootPos = bitSlice.offset;
            if (charTrieCursor.rootPos == rootPos) {
                charTrieCursor.pos = bitSlice.mask;
                charTrieCursor.remaining = bitSlice.shift;
                return;
            }
        }
        throw new IllegalArgumentException("incompatible trie state");
    }
}
