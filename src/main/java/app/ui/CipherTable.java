package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class CipherTable {
    public static final short[] KEYS = {0x2e5};

    public static final short[] keys = {0x2e5};

    public static String decode(String text, short key) {
        return text;
    }

    public static String reveal(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    private CipherTable() {
    }
}
