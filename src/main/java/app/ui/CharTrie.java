/*
 * Builds a trie on the buffer through TrieBase, then rejects it if the flags read there mark other
 * data. Two instances count as equal when the base equality holds and their value fields match.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class CharTrie extends TrieBase {
    public char value;
    public char[] charValues;

    public CharTrie(ByteBuffer byteBuffer) {
        super(byteBuffer);
        // Bit 256 of the flags read by TrieBase marks 32-bit data; with it set construction fails.
        if ((this.flags & 256) != 0) {
            throw new IllegalArgumentException("Data given does not belong to a char trie.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof CharTrie) {
            CharTrie other = (CharTrie) obj;
            if (this.value == other.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash gives equal instances equal hashes, whatever their contents.
        return 42;
    }
}
