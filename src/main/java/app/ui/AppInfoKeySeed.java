package app.ui;

/** A key source of the string-hiding code in ActivityCallback: callers XOR its key with their own constants. It gives one fixed key; it decodes nothing. */
public final class AppInfoKeySeed {
    private static final short KEY = 0x2e5;

    public static int get() {
        return KEY;
    }

    private AppInfoKeySeed() {
    }
}
