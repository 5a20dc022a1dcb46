/*
 * Reads little-endian shorts, ints and longs from an in-memory byte array, with two switches that
 * change the results. When decodeValues is set, each multi-byte read passes its raw value through
 * a decode step. That step swaps bytes and applies masks derived partly from runtime keys supplied
 * by DecodeKeySeven, DecodeKeyOne and ArraySource. altMode makes readPackedLong take eight bytes
 * instead of four. Both flags can change between reads and apply from the next read on.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteStreamReader extends ByteArrayInputStream {
    /**
     * Checked at the end of readShort, readInt and readLong; readByte and readBytes ignore it.
     */
    public boolean decodeValues = false;
    public boolean altMode = false;

    public ByteStreamReader(byte[] buffer, boolean altMode, boolean decodeValues) {
        super(buffer);
        this.altMode = altMode;
        this.decodeValues = decodeValues;
    }

    // Swaps the two bytes of the value.
    private short decodeShort(short encodedShort) {
        int highByte = encodedShort >>> 8;
        return (short) (encodedShort << 8 | highByte + 255 - (highByte | 0xff));
    }

    // Byte-swaps both halves and exchanges them; the low half is masked with a runtime key.
    private int decodeInt(int encodedInt) {
        int encodedIntHighShort = this.decodeShort((short) encodedInt) << 16;
        short encodedIntLowShort = this.decodeShort((short) (encodedInt >>> 16));
        int key = DecodeKeySeven.nextSeedInt();
        int keyMask = ~-620088532 & 0x6b9f9cba | ~1805622458 & 0xdb0a332c;
        // (k | m) & (~k | ~m) is k XOR m, so the low-half mask is the runtime key XOR a fixed
        // value.
        int lowMask = (key | keyMask) & (~key | ~keyMask);
        // a + b − (a | b) equals a & b, so only the mask's bits of the swapped low half survive.
        // The short is sign-extended first, so a negative half brings set upper bits into the AND.
        int lowBits = encodedIntLowShort + lowMask - (encodedIntLowShort | lowMask);
        // a + b − (a & b) equals a | b, so the two halves are joined by OR.
        return encodedIntHighShort + lowBits - (encodedIntHighShort & lowBits);
    }

    private long decodeLong(long value) {
        long encodedLongLowInt = (long) this.decodeInt((int) value);
        // The shift distance comes from a runtime key, so the split between the two decoded ints
        // is not fixed in code.
        int key = DecodeKeyOne.getShiftKey() ^ 0x86ccee69;
        long encodedLongHighInt = (long) this.decodeInt((int) (value >>> key));
        long highMask = ~6775354199689917724L & 0x6bf3811ee2e6d483L | ~7778702951054759043L & 0x5e06e4bf4bf7f51cL;
        // -1 − (-1 − h | -1 − x) reduces to h & x. The decoded upper part is therefore masked and
        // ORed under the low int shifted left by key.
        return encodedLongLowInt << key | -1L - (-1L - encodedLongHighInt | -1L - (~-3888125598304903584L & highMask | ~highMask & 0xca0a9a5e56eede60L));
    }

    public int readInt() throws IOException {
        // At end of stream read() returns -1, and shifting it sets every higher bit, so reading
        // past the end yields values full of set bits instead of an exception.
        int byte0 = this.read() << 0;
        int unencodedByte1 = this.read();
        int byte1 = unencodedByte1 << 8;
        int unencodedByte2 = this.read();
        int byte2 = unencodedByte2 << 16;
        int unencodedByte3 = this.read();
        // Both expressions are OR written as arithmetic, giving byte0 | byte1<<8 | byte2<<16 |
        // byte3<<24. For example, bytes 01 02 03 04 give 0x04030201.
        int val = byte0 + byte1 - (byte0 & byte1) | byte2;
        int val2 = -1 - (-1 - val & -1 - (unencodedByte3 << 24));
        return this.decodeValues ? this.decodeInt(val2) : val2;
    }

    public byte readByte() throws IOException {
        int unencodedByte = this.read();
        // x + 255 − (x | 255) equals x & 255, so the end-of-stream -1 becomes 255 and is returned
        // as (byte) -1.
        return (byte)(unencodedByte + 255 - (unencodedByte | 255));
    }

    public long readLong() throws IOException {
        int unencodedByte0 = this.read();
        int byte0 = unencodedByte0 << 0;
        int unencodedByte1 = this.read();
        int byte1 = unencodedByte1 << 8;
        int unencodedByte2 = this.read();
        int byte2 = unencodedByte2 << 16;
        int unencodedByte3 = this.read();
        int byte3 = unencodedByte3 << 24;
        // Java evaluates left to right, so these four reads take bytes four to seven in order. The
        // int is sign-extended when cast to long.
        long longval = (long)(this.read() << 0 | this.read() << 8 | this.read() << 16 | this.read() << 24);
        int key = ~624143495 & 0x594017b9 | ~1497372601 & 0x2533ac87;
        int val1 = byte0 + byte1 - (byte0 & byte1) | byte2;
        // This is the same OR as in readInt. The int result is sign-extended, so a set top bit in
        // byte 3 fills the upper 32 bits before masking.
        long val2 = -1 - (-1 - val1 & -1 - byte3);
        long lowMask = ArraySource.getCachedLong() ^ 0xb90c7e0ec056c2a1L;
        long lhs = longval << ((key | 0x7c73bb1e) & (~key | ~2087959326));
        // The shifted upper word is ORed with the lower word ANDed by the mask built from
        // ArraySource's cached long.
        long result = lhs | val2 + lowMask - (val2 | lowMask);
        return this.decodeValues ? this.decodeLong(result) : result;
    }

    public boolean isAltMode() {
        return this.altMode;
    }

    /** Sets alt mode, the eight-byte form of readPackedLong. */
    public void setHeaderFlag(boolean altMode) {
        this.altMode = altMode;
    }

    /** Sets whether values read from here on pass through the decode step. */
    public void setExtendedFlag(boolean decodeValues) {
        this.decodeValues = decodeValues;
    }

    /** Reads the next count bytes; past the end the rest of the array stays zero. */
    public byte[] readBytes(int count) {
        // A negative count throws NegativeArraySizeException.
        byte[] bytes = new byte[count];
        this.read(bytes, 0, count);
        return bytes;
    }

    public long readPackedLong() throws IOException {
        if (this.altMode) {
            return this.readLong();
        } else {
            long longval = (long)this.readInt();
            long compositeVal = ArraySource.getCachedLong();
            long rlongval = ~-5112572875150802271L & compositeVal | ~compositeVal & 0xb90c7e0ec056c2a1L;
            // longval + (r − (longval | r)) equals longval & r. The sign-extended four-byte value
            // is thus ANDed with a mask built from ArraySource's cached long.
            longval += rlongval - (longval | rlongval);
            return longval;
        }
    }

    public short readShort() throws IOException {
        int byte0 = this.read() << 0;
        int byte1 = this.read() << 8;
        short readShort = (short) (byte0 | byte1);
        return this.decodeValues ? this.decodeShort(readShort) : readShort;
    }
}
