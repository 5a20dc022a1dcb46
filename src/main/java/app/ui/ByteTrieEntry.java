package app.ui;

/**
 * An entry of a bytes trie (ICU BytesTrie.Entry): the bytes of its key, their length, and its
 * value.
 */
public final class ByteTrieEntry {
    public byte[] bytes;
    public int length;
    public int value;

    public ByteTrieEntry(int capacity) {
        this.bytes = new byte[capacity];
    }

    /** Appends count bytes of data from pos to entry's key, growing its buffer as needed. */
    public static void append(ByteTrieEntry entry, byte[] data, int pos, int count) {
        int newLength = entry.length + count;
        if (entry.bytes.length < newLength) {
            byte[] grown = new byte[Math.max(entry.bytes.length * 2, newLength)];
            System.arraycopy(entry.bytes, 0, grown, 0, entry.length);
            entry.bytes = grown;
        }
        System.arraycopy(data, pos, entry.bytes, entry.length, count);
        entry.length = newLength;
    }
}
