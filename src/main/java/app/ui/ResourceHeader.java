/*
 * Parses a fixed-layout binary header from a ByteStreamReader entirely inside the constructor. It
 * first checks a signature block through isValidHeader and throws IOException on a mismatch. It
 * then reads two flag bytes, passing each to the reader as soon as it is read, then a type count
 * that must be 1, a version byte, a fixed-length payload, and a run of short, int and long fields
 * in a set order. Each expected byte is computed at run time from seed sources rather than stored.
 */
package app.ui;

import java.io.IOException;

public class ResourceHeader {
    public final boolean hasHeaderFlag;
    public final boolean hasExtendedFlag;
    public final byte version;
    public final byte[] payload;

    public final short shortValue1;
    public final short shortValue2;

    public final int intValue1;
    public final long longValue1;
    public final long longValue2;
    public final long longValue3;
    public final int intValue2;
    public final short shortValue3;
    public final short shortValue4;
    public final short shortValue5;
    public final short shortValue6;
    public final short shortValue7;
    public final short shortValue8;

    public ResourceHeader(ByteStreamReader is) throws IOException {
        if (!isValidHeader(is)) {
            // Decodes the error message by shifting each code point back
            int seed = RandomSource2.value();
            int key = (0x5e16c598 | 0x8def0a59) & (~1578550680 | ~-1913714087);
            // ~k & s | ~s & k is s XOR k; salt is mixed in the same way on the next lines, and the
            // cast keeps the low 16 bits as shift.
            int mixed = ~key & seed | ~seed & key;
            int salt = RandomSource2.value();
            short shift = (short) (~mixed & salt | ~salt & mixed);
            // The array is sized by char length, which is at least the code point count, so count
            // never runs past it.
            int[] codePoints = new int["".length()];
            CharCursor iterator = new CharCursor("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextChar();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // (shift & shift) + (shift | shift) is 2 * shift, so each code point is lowered by
                // twice the shift plus its position.
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - ((shift & shift) + (shift | shift) + count));
                // (c & 1) + (c | 1) equals c + 1.
                count = (count & 1) + (count | 1);
            }
            throw new IOException(new String(codePoints, 0, count));
        }

        // Header flags
        byte b08 = is.readByte();
        int seed = RandomBlockGenerator.nextSeedInt();
        int flagKey = (0x63846438 | 0xd3113453) & (~1669620792 | ~-753847213);
        // (s | k) & (~s | ~k) is s XOR k, so the expected flag value depends on the run-time seed.
        int EXPECTED_FLAG_VALUE = (seed | flagKey) & (~seed | ~flagKey);
        this.hasHeaderFlag = b08 == EXPECTED_FLAG_VALUE;
        // The reader gets the flag before the next byte is read.
        is.setHeaderFlag(this.hasHeaderFlag);

        // The second flag is tested against the same expected value as the first.
        this.hasExtendedFlag = is.readByte() == EXPECTED_FLAG_VALUE;
        is.setExtendedFlag(this.hasExtendedFlag);

        // Masking with 0xFF reads the count as unsigned, in 0..255.
        int numTypesByte = is.readByte() & 0xFF;

        // Any type count other than one rejects the header.
        if (numTypesByte != 1) {
            throw new IOException(StringDecoder.decode("",
                    (short) (RandomBlockGenerator.nextSeedInt() ^ (0x313dfea3 ^ 0x66f4dcc6 ^ 0x57c9279c)),
                    (short) (RandomBlockGenerator.nextSeedInt() ^ (~477917524 & (0x6edcda58 ^ 0x72a0ea58) | ~(0x6edcda58 ^ 0x72a0ea58) & 0x1c7c7154))));
        }

        this.version = is.readByte();
        this.payload = is.readBytes(0x4c181923 ^ 0x4c18192b);

        // The remaining fields are read in declaration order; reordering any read misaligns every
        // field after it.
        this.shortValue1 = is.readShort();
        this.shortValue2 = is.readShort();

        this.intValue1 = is.readInt();
        this.longValue1 = is.readLong();
        this.longValue2 = is.readLong();
        this.longValue3 = is.readLong();
        this.intValue2 = is.readInt();
        this.shortValue3 = is.readShort();
        this.shortValue4 = is.readShort();
        this.shortValue5 = is.readShort();
        this.shortValue6 = is.readShort();
        this.shortValue7 = is.readShort();
        this.shortValue8 = is.readShort();
    }

    /**
     * Reads a fixed-size block and returns false on a short read or when any of the four checked
     * bytes differs from a value computed from the seed sources.
     */
    public static boolean isValidHeader(ByteStreamReader is) throws IOException {
        int size = 0x606e4b0 ^ 0x606e4b4;
        byte[] buf = new byte[size];
        int read = is.read(buf);
        if (read != size) return false;

        int first = RandomSource2.value();
        // The same XOR identity appears in each check below, written either as (x | k) & (~x | ~k)
        // or as ~a & b | ~b & a.
        if (buf[0] != ((first | 0xd3f9bac1) & (~first | ~-738608447))) return false;

        int second = PcgRandom.getSeedInt();
        int secondKey = ~-392641714 & 0x1a8aadc7 | ~445296071 & 0xe898c34e;
        if (buf[1] != (~secondKey & second | ~second & secondKey)) return false;

        int third = KeyStore2.getCachedInt();
        if (buf[0x18c8238 ^ 0x18c823a] != (~1068055826 & third | ~third & 0x3fa93d12)) return false;

        // The index of the last checked byte is derived at runtime
        int fourth = RandomSource2.value();
        return buf[~-738608451 & fourth | ~fourth & 0xd3f9babd] == (MagicSeed.value() ^ 0x86ccee0f);
    }
}
