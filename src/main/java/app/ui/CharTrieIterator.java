package app.ui;

import com.ibm.icu.util.CharsTrie;

import java.util.Iterator;

/**
 * Iterates the entries (string and value) reachable from a CharTrieCursor's state: the unit
 * position pos, and remaining units of a linear-match run (-1 on a node). The serialized trie is
 * in the served CharsTrie layout, so the served iterator walks it.
 */
public final class CharTrieIterator implements Iterator<CharsTrie.Entry> {
    private final CharsTrie.Iterator entries;

    public CharTrieIterator(CharSequence text, int pos, int remaining) {
        CharsTrie trie = new CharsTrie(text, 0);
        // The 64-bit state holds the remaining run length in the high half and pos in the low half.
        trie.resetToState64(((long) remaining << 32) | (pos & 0xffffffffL));
        this.entries = trie.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public CharsTrie.Entry next() {
        return entries.next();
    }
}
