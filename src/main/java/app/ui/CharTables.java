package app.ui;

/** Hex text of code points, as pattern escapes write them. */
public final class CharTables {
    /** The code point in upper-case hex, zero-padded on the left to at least width digits. */
    public static String toHex(int width, int codePoint) {
        return HexUtils.toHex(width, codePoint);
    }

    private CharTables() {
    }
}
