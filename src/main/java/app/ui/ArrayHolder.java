package app.ui;

import java.util.Arrays;

/**
 * The key bytes of the string-hiding code (StringDecoder builds its key tables from them,
 * AppSecurityUtils sums some of them). Like the code's key sources it gives one fixed key: every
 * byte is the low byte of that key. It decodes nothing.
 */
public final class ArrayHolder {
    private static final short KEY = 0x2e5;
    private static final byte[] BYTES = new byte[256];

    static {
        Arrays.fill(BYTES, (byte) KEY);
    }

    public static byte[] loadBytes() {
        return BYTES;
    }

    public static byte[] getBytes() {
        return BYTES;
    }

    private ArrayHolder() {
    }
}
