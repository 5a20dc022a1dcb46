package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class StringDecoder4 {
    public static final short[] KEY_TABLE = {0x2e5};

    public static final short[] keyTable = {0x2e5};

    public static String decodeBackward(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeForward(String text, short key) {
        return text;
    }

    public static String decodeIndexed(String text, short key) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    private StringDecoder4() {
    }
}
