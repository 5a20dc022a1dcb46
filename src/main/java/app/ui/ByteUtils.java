package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class ByteUtils {

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeStringWithKeysAlt(String text, short key, short step) {
        return text;
    }

    private ByteUtils() {
    }
}
