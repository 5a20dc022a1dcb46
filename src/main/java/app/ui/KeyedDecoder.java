package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class KeyedDecoder {
    public static final short[] KEYS = {0x2e5};

    public static final short[] keyTable = {0x2e5};

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeMode(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    private KeyedDecoder() {
    }
}
