package app.ui;

/** A decoder of the string-hiding code. It decodes nothing: it hands back the text it is given (the hidden texts stay as they are). */
public final class LabelDecoder {

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    private LabelDecoder() {
    }
}
