package app.ui;

/** Hex text of code points, as pattern escapes write them. */
public final class CharTables {
    /** The upper-case hex digits, 0 to F. */
    public static final char[] chars = "0123456789ABCDEF".toCharArray();

    /** The code point in upper-case hex, zero-padded on the left to at least width digits. */
    public static String toHex(int width, int codePoint) {
        return HexUtils.toHex(width, codePoint);
    }

    private CharTables() {
    }
}
