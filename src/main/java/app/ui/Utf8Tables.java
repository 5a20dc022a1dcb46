package app.ui;

/**
 * Tables of a UTF-8 decoder (as ByteArrayValue runs it), built from the UTF-8 rules.
 *
 * shortTable[b & 0x7f], for a lead byte b of 0x80 or more, holds the lead byte's payload bits
 * shifted left by 8, with the start state in the low byte: -2 for a byte that cannot start a
 * sequence, else the byteTable row that reads the next continuation byte.
 *
 * byteTable[row + (c >>> 4)], for a continuation byte c, gives the next row, -1 when the sequence
 * is complete, or -2 when c is not allowed there. Each row has 16 entries, one per high nibble.
 */
public final class Utf8Tables {
    /** Reads the last continuation byte (80..BF). */
    static final int LAST = 0;
    /** Reads one continuation byte (80..BF), then one more. */
    static final int TWO_LEFT = 16;
    /** After E0: A0..BF, then one more (no overlong forms). */
    static final int AFTER_E0 = 32;
    /** After ED: 80..9F, then one more (no surrogates). */
    static final int AFTER_ED = 48;
    /** Reads one continuation byte (80..BF), then two more. */
    static final int THREE_LEFT = 64;
    /** After F0: 90..BF, then two more (no overlong forms). */
    static final int AFTER_F0 = 80;
    /** After F4: 80..8F, then two more (nothing above U+10FFFF). */
    static final int AFTER_F4 = 96;

    public static final byte[] byteTable = new byte[112];
    public static final short[] shortTable = new short[128];

    static {
        java.util.Arrays.fill(byteTable, (byte) -2);
        setRow(LAST, 0x8, 0xB, -1);
        setRow(TWO_LEFT, 0x8, 0xB, LAST);
        setRow(AFTER_E0, 0xA, 0xB, LAST);
        setRow(AFTER_ED, 0x8, 0x9, LAST);
        setRow(THREE_LEFT, 0x8, 0xB, TWO_LEFT);
        setRow(AFTER_F0, 0x9, 0xB, TWO_LEFT);
        setRow(AFTER_F4, 0x8, 0x8, TWO_LEFT);

        for (int b = 0x80; b <= 0xff; b++) {
            int bits;
            int state;
            if (b >= 0xc2 && b <= 0xdf) {
                bits = b & 0x1f;
                state = LAST;
            } else if (b == 0xe0) {
                bits = 0;
                state = AFTER_E0;
            } else if (b == 0xed) {
                bits = b & 0x0f;
                state = AFTER_ED;
            } else if (b >= 0xe1 && b <= 0xef) {
                bits = b & 0x0f;
                state = TWO_LEFT;
            } else if (b == 0xf0) {
                bits = 0;
                state = AFTER_F0;
            } else if (b >= 0xf1 && b <= 0xf3) {
                bits = b & 0x07;
                state = THREE_LEFT;
            } else if (b == 0xf4) {
                bits = b & 0x07;
                state = AFTER_F4;
            } else {
                // Continuation bytes, C0/C1 (overlong) and F5..FF cannot start a sequence.
                bits = 0;
                state = -2;
            }
            shortTable[b & 0x7f] = (short) ((bits << 8) | (state & 0xff));
        }
    }

    private static void setRow(int row, int firstNibble, int lastNibble, int next) {
        for (int nibble = firstNibble; nibble <= lastNibble; nibble++) {
            byteTable[row + nibble] = (byte) next;
        }
    }
}
