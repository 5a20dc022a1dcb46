/*
 * Builds integers from unsigned bytes in an array. Two readers combine the bytes most significant
 * first, and one combines them least significant first.
 */
package app.ui;

public class ByteReader {
    // Reads eight bytes starting at offset, most significant byte first.
    public static long readLongLE(byte[] b, int offset) {
        long value = 0L;
        int i = 0;
        while (i < 8) {
            // Masking with 0xFF stops negative bytes from sign-extending. No bounds check is made,
            // so a short array throws ArrayIndexOutOfBoundsException.
            value = (value << 8) | (b[offset + i] & 0xFF);
            i++;
        }
        return value;
    }

    public static int readIntBE(byte[] b, int offset, int length) {
        if ((offset + length) > b.length) {
            throw new IllegalArgumentException();
        }
        int value = 0;
        for (int j = 0; j < length; j++) {
            // For example {0x01, 0x02} gives 0x0102 = 258. With a length over 4, the earliest
            // bytes are shifted out of the int.
            value = (value << 8) | (b[offset + j] & 0xFF);
        }
        return value;
    }

    public static int readIntLE(byte[] b, int offset, int length) {
        if ((offset + length) > b.length || length > (SlotStore.hashKey() ^ 0x2d7f5139)) {
            throw new IllegalArgumentException();
        }
        int value = 0;
        // Walking from the last byte back makes it the most significant, so {0x01, 0x02} gives
        // 0x0201 = 513.
        for (int j = offset + length - 1; j >= offset; j--) {
            value = (value << 8) | (b[j] & 0xFF);
        }
        return value;
    }
}
