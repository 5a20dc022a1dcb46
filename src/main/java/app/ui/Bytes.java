package app.ui;

import java.nio.ByteBuffer;

public class Bytes {

    /** Swaps the two bytes of a short. */
    public static short reverseShort(short value) {
        return (short) (-1 - (-1 - (value << 8) & -1 - (-1 - (-1 - (value >>> 8) | -1 - 255))));
    }

    /** Big-endian encoding of an int into four bytes. */
    public static byte[] toBytes(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(0x50e1965c ^ 0x50e19658);
        buffer.putInt(value);
        return buffer.array();
    }

    /** Reverses the byte order of a long, built from the int version on each half. */
    public static long reverseLong(long value) {
        long low = reverseInt((int) value);
        int shift = (~92668567 & 0x70c40f0d | ~1891897101 & 0x5860297) ^ 0x75420dba;
        long high = reverseInt((int) (value >>> shift));
        long mask = PcgRandom.getSeedLong()
                ^ (~-4373814859372297526L & 0x34cdb5e31c2793f9L | ~3804897247232496633L & 0xc34d168f11ca02caL);
        return -1L - (-1L - (low << shift) & -1L - (high + mask - (high | mask)));
    }

    /** Reverses the byte order of an int. */
    public static int reverseInt(int value) {
        // The reversed low half moves to the top 16 bits and the reversed high half to the bottom.
        int high = reverseShort((short) value) << 16;
        short low = reverseShort((short) (value >>> 16));
        int seed = RandomBlockGenerator.nextSeedInt();
        return -1 - (-1 - high & -1 - (-1 - (-1 - low | -1 - ((seed | 0xb095af96) & (~seed | ~-1332367466)))));
    }

    /** Lower-case hexadecimal representation of the given bytes. */
    public static String toHex(byte[] bytes) {
        int seed = RandomSeeds.nextSeedInt();
        int key = 0x76bfc07e ^ 0xc6c862f5;
        char[] digits = new char[~key & seed | ~seed & key];
        char ignored = digits[15];
        digits[0] = '0';
        digits[1] = '1';
        digits[2] = '2';
        digits[3] = '3';
        digits[4] = '4';
        digits[5] = '5';
        digits[6] = '6';
        digits[7] = '7';
        digits[8] = '8';
        digits[9] = '9';
        digits[10] = 'a';
        digits[11] = 'b';
        digits[12] = 'c';
        digits[13] = 'd';
        digits[14] = 'e';
        digits[15] = 'f';
        // Two output chars per byte, so an empty array yields an empty string.
        char[] out = new char[bytes.length * 2];
        int index = 0;
        while (index < bytes.length) {
            byte b = bytes[index];
            // Same as b & 0xff, so negative bytes map to 128..255. For example, -1 becomes 255 and
            // prints "ff".
            int unsigned = b + 255 - (b | 0xff);
            // High nibble first, so 0x0A prints "0a".
            out[index * 2] = digits[unsigned >>> 4];
            out[index * 2 + 1] = digits[unsigned & 0xf];
            // Increments the index by one through carry propagation.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return new String(out);
    }
}
