package app.ui;

/** A key source of the string-hiding code: callers XOR its key with their own constants. It gives one fixed key; it decodes nothing. */
public final class PadProvider {
    private static final short KEY = 0x2e5;

    public static int get() {
        return KEY;
    }

    public static int next() {
        return KEY;
    }

    private PadProvider() {
    }
}
