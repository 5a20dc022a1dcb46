package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the identifier and length octets of an ASN.1 encoding, and builds the value of a universal
 * primitive from its contents.
 */
public final class TagCodec {

    private TagCodec() {
    }

    /**
     * The tag number of the identifier octet tag: its low five bits, or, when those are all set,
     * the base-128 number in the octets that follow.
     */
    public static int readTag(InputStream s, int tag) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            int b = s.read();
            if (b < 31) {
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                throw new IOException("corrupted stream - high tag number < 31 found");
            }
            tagNo = b & 0x7f;
            if (tagNo == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while ((b & 0x80) != 0) {
                if ((tagNo >>> 24) != 0) {
                    throw new IOException("Tag number more than 31 bits");
                }
                tagNo <<= 7;
                b = s.read();
                if (b < 0) {
                    throw new EOFException("EOF found inside tag value.");
                }
                tagNo |= b & 0x7f;
            }
        }
        return tagNo;
    }

    /**
     * The length octets: -1 for the indefinite form. A definite length at or over limit is refused
     * unless isParsing is set (the stream parser checks it later, when it reads the contents).
     */
    public static int readLength(InputStream s, int limit, boolean isParsing) throws IOException {
        int length = s.read();
        if ((length >>> 7) == 0) {
            return length;
        }
        if (length == 0x80) {
            return -1;
        }
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0xff) {
            throw new IOException("invalid long form definite-length 0xFF");
        }
        int octetsCount = length & 0x7f;
        int octetsPos = 0;
        length = 0;
        do {
            int octet = s.read();
            if (octet < 0) {
                throw new EOFException("EOF found reading length");
            }
            if ((length >>> 23) != 0) {
                throw new IOException("long form definite-length more than 31 bits");
            }
            length = (length << 8) + octet;
        } while (++octetsPos < octetsCount);
        if (length >= limit && !isParsing) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        return length;
    }

    /**
     * The value of a universal primitive with tag number tagNo read from its contents. Short
     * contents are read into the shared buffers (one per length) where the value keeps no
     * reference to them. Tags the app has no value class for are refused.
     */
    public static Value decodePrimitive(int tagNo, FixedLengthInputStream defIn, byte[][] tmpBuffers)
            throws IOException {
        switch (tagNo) {
            case 1:
                return BooleanValue.fromBytes(getBuffer(defIn, tmpBuffers));
            case 3:
                return bitString(defIn.toByteArray());
            case 4:
                return new ByteArraySource(defIn.toByteArray());
            case 12:
                return new ByteArrayValue(defIn.toByteArray());
            case 18:
                return new BytesValue2(defIn.toByteArray());
            case 19:
                return new ByteString(defIn.toByteArray());
            case 23:
                return new Asn1UtcTime(defIn.toByteArray());
            case 27:
                return new BytesValue(defIn.toByteArray());
            case 30:
                return new CharArrayValue(readBmpChars(defIn));
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    /**
     * A BIT STRING from its contents (unused-bit count, then the bits). Unused bits that are not
     * zero can only be kept in the definite-length form (kind 1); otherwise the DER form (kind 0).
     */
    public static Value bitString(byte[] contents) {
        BitStringBase checked = new PackedBytesValue(0, contents);
        int padBits = contents[0] & 0xff;
        byte last = contents[contents.length - 1];
        if (padBits > 0 && last != (byte) (last & (0xff << padBits))) {
            return new PackedBytesValue(1, contents);
        }
        return checked;
    }

    /** The contents in a shared buffer of their length when one fits, else in a new array. */
    public static byte[] getBuffer(FixedLengthInputStream defIn, byte[][] tmpBuffers) throws IOException {
        int len = defIn.getRemaining();
        if (len >= tmpBuffers.length) {
            return defIn.toByteArray();
        }
        byte[] buf = tmpBuffers[len];
        if (buf == null) {
            buf = tmpBuffers[len] = new byte[len];
        }
        int read = 0;
        while (read < len) {
            int n = defIn.read(buf, read, len - read);
            if (n < 0) {
                throw new EOFException("EOF encountered in middle of object");
            }
            read += n;
        }
        return buf;
    }

    /** Big-endian UTF-16 contents as chars; an odd number of octets is refused. */
    public static char[] readBmpChars(FixedLengthInputStream defIn) throws IOException {
        int remaining = defIn.getRemaining();
        if ((remaining & 1) != 0) {
            throw new IOException("malformed BMPString encoding encountered");
        }
        byte[] bytes = defIn.toByteArray();
        char[] chars = new char[remaining / 2];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (((bytes[2 * i] & 0xff) << 8) | (bytes[2 * i + 1] & 0xff));
        }
        return chars;
    }
}
