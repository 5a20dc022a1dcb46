package app.ui;

/**
 * Readers of a bytes trie's encoded values and jump deltas (ICU BytesTrie's format): a value's or
 * a delta's lead byte tells how many bytes follow.
 */
public final class ByteTrie {
    /** The value whose lead byte is leadByte (without its final-value bit) and whose bytes follow at pos. */
    public static int readValue(byte[] bytes, int pos, int leadByte) {
        if (leadByte < 0x51) {
            return leadByte - 0x10;
        } else if (leadByte < 0x6c) {
            return ((leadByte - 0x51) << 8) | (bytes[pos] & 0xff);
        } else if (leadByte < 0x7e) {
            return ((leadByte - 0x6c) << 16) | ((bytes[pos] & 0xff) << 8) | (bytes[pos + 1] & 0xff);
        } else if (leadByte == 0x7e) {
            return ((bytes[pos] & 0xff) << 16) | ((bytes[pos + 1] & 0xff) << 8) | (bytes[pos + 2] & 0xff);
        }
        return (bytes[pos] << 24) | ((bytes[pos + 1] & 0xff) << 16) | ((bytes[pos + 2] & 0xff) << 8) | (bytes[pos + 3] & 0xff);
    }

    /** The position after the bytes of a value whose lead byte (with its final-value bit) is leadByte. */
    public static int skipValue(int pos, int leadByte) {
        if (leadByte >= 0x51 << 1) {
            if (leadByte < 0x6c << 1) {
                pos++;
            } else if (leadByte < 0x7e << 1) {
                pos += 2;
            } else {
                pos += 3 + ((leadByte >> 1) & 1);
            }
        }
        return pos;
    }

    /** The position a jump delta at pos leads to. */
    public static int jumpByDelta(int pos, byte[] bytes) {
        int delta = bytes[pos++] & 0xff;
        if (delta < 0xc0) {
            // one-byte delta
        } else if (delta < 0xf0) {
            delta = ((delta - 0xc0) << 8) | (bytes[pos++] & 0xff);
        } else if (delta < 0xfe) {
            delta = ((delta - 0xf0) << 16) | ((bytes[pos] & 0xff) << 8) | (bytes[pos + 1] & 0xff);
            pos += 2;
        } else if (delta == 0xfe) {
            delta = ((bytes[pos] & 0xff) << 16) | ((bytes[pos + 1] & 0xff) << 8) | (bytes[pos + 2] & 0xff);
            pos += 3;
        } else {
            delta = (bytes[pos] << 24) | ((bytes[pos + 1] & 0xff) << 16) | ((bytes[pos + 2] & 0xff) << 8) | (bytes[pos + 3] & 0xff);
            pos += 4;
        }
        return pos + delta;
    }

    /** The position after a jump delta at pos. */
    public static int skipDelta(int pos, byte[] bytes) {
        int delta = bytes[pos++] & 0xff;
        if (delta >= 0xc0) {
            if (delta < 0xf0) {
                pos++;
            } else if (delta < 0xfe) {
                pos += 2;
            } else {
                pos += 3 + (delta & 1);
            }
        }
        return pos;
    }
}
