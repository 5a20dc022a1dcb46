package app.ui;

/**
 * StringDecoder under a second name: transformString, xorString and checkAvailability are
 * StringDecoder's; the other decoders of the string-hiding code decode nothing and hand back the
 * text they are given.
 */
public final class StringDecoder2 {
    public static String transformString(String text, short shift, short offset) {
        return StringDecoder.transformString(text, shift, offset);
    }

    public static String xorString(String text, short key) {
        return StringDecoder.xorString(text, key);
    }

    public static boolean checkAvailability() {
        return StringDecoder.checkAvailability();
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringSingleKey(String text, short key) {
        return text;
    }

    public static String mixString(String text, short key, short step) {
        return text;
    }

    public static String shiftString(String text, short key, short step) {
        return text;
    }

    private StringDecoder2() {
    }
}
