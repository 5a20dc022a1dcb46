package app.ui;

import java.nio.ByteBuffer;

/**
 * Base of a trie read from a buffer: the header's signature ("Trie"), its option flags and the
 * lengths of its index and data.
 */
public abstract class TrieBase {
    public final int flags;
    public final int indexLength;
    public final int dataLength;

    public TrieBase(ByteBuffer byteBuffer) {
        int signature = byteBuffer.getInt();
        if (signature != 0x54726965) {
            throw new IllegalArgumentException("Data given is not a trie.");
        }
        this.flags = byteBuffer.getInt();
        this.indexLength = byteBuffer.getInt();
        this.dataLength = byteBuffer.getInt();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrieBase)) {
            return false;
        }
        TrieBase other = (TrieBase) obj;
        return flags == other.flags && indexLength == other.indexLength && dataLength == other.dataLength;
    }
}
