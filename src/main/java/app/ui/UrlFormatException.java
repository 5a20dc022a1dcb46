package app.ui;

/** Builds the message of a bad URL. */
public final class UrlFormatException {
    /** The prefix followed by the URL. */
    public static String concat(String prefix, String url) {
        return prefix + url;
    }

    private UrlFormatException() {
    }
}
