package app.ui;

/** A key source of the string-hiding code: callers XOR its key with their own constants. It gives one fixed key; it decodes nothing. */
public final class SeedSource {
    private static final short KEY = 0x2e5;

    public static int key() {
        return KEY;
    }

    public static int next() {
        return KEY;
    }

    public static int nextSeed() {
        return KEY;
    }

    public static int value() {
        return KEY;
    }

    /** A hidden key name: it stays empty. */
    public static String transformStringKey() {
        return "";
    }

    private SeedSource() {
    }
}
