package app.ui;

import java.nio.CharBuffer;

/**
 * A non-empty table of a bundle, by layout: mode 0 has 16-bit key offsets and 32-bit items, mode 1
 * has 16-bit keys and 16-bit items in the 16-bit units, mode 2 has 32-bit keys and 32-bit items.
 * size is the entry count.
 */
public final class ArrayContainer extends ResourceObject {
    public final int mode;
    public final int size;

    public ArrayContainer(ResourceBundleReader reader, int offset, int mode) {
        this.mode = mode;
        if (mode == 1) {
            CharBuffer units = reader.poolChars;
            int length = units.charAt(offset);
            char[] keys = new char[length];
            for (int i = 0; i < length; ++i) {
                keys[i] = units.charAt(offset + 1 + i);
            }
            this.keys16 = keys;
            this.count = length;
            this.offset = offset + 1 + length;
        } else if (mode == 2) {
            int byteOffset = offset << 2;
            int length = reader.readInt(byteOffset);
            this.keys32 = length == 0 ? ResourceBundleReader.EMPTY_INTS : reader.getInts(byteOffset + 4, length);
            this.count = length;
            this.offset = byteOffset + 4 * (1 + length);
        } else {
            int byteOffset = offset << 2;
            int length = reader.buffer.getChar(byteOffset);
            char[] keys = new char[length];
            for (int i = 0; i < length; ++i) {
                keys[i] = reader.buffer.getChar(byteOffset + 2 + 2 * i);
            }
            this.keys16 = keys;
            this.count = length;
            // The 32-bit items follow the keys, padded to a multiple of 4 bytes.
            this.offset = byteOffset + 2 * ((length + 2) & ~1);
        }
        this.size = this.count;
    }

    @Override
    public int lookupIndex(ResourceBundleReader reader, int i) {
        return mode == 1 ? readCodePoint(reader, i) : readInt(reader, i);
    }
}
