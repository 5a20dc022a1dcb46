package app.ui;

/** A key source of the string-hiding code: ProgressMode XORs its key with its own constant. It gives one fixed key; it decodes nothing. */
public final class ModeMask {
    private static final short KEY = 0x2e5;

    public static int base() {
        return KEY;
    }

    private ModeMask() {
    }
}
