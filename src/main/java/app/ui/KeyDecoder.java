package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class KeyDecoder {

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short secondKey) {
        return text;
    }

    private KeyDecoder() {
    }
}
