/*
 * Code point trie whose data is stored one value per byte; getValue reads the byte at the base
 * class's data index, masked so a stored -1 reads as 255.
 */
package app.ui;

public final class ByteBackedCharBuffer extends CodePointTrieBase {
    public final byte[] bytes;

    public ByteBackedCharBuffer(char[] index, byte[] data, int highStart, int indexNullOffset, int dataNullOffset) {
        super(index, new ArrayWrapper(data, 2), highStart, indexNullOffset, dataNullOffset, 0);
        this.bytes = data;
    }

    @Override
    public final int getValue(int c) {
        return this.bytes[getDataIndex(c)] & 255;
    }
}
