package app.ui;

import java.util.Locale;

/** Hex text of numbers. */
public final class HexUtils {
    /** The value in upper-case hex, zero-padded on the left to at least width digits. */
    public static String toHex(int width, long value) {
        StringBuilder hex = new StringBuilder(Long.toHexString(value).toUpperCase(Locale.ROOT));
        while (hex.length() < width) {
            hex.insert(0, '0');
        }
        return hex.toString();
    }

    private HexUtils() {
    }
}
