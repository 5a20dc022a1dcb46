package app.ui;

/** A key source of the string-hiding code: callers XOR its key with their own constants. It gives one fixed key; it decodes nothing. */
public final class RandomSource2 {
    private static final short KEY = 0x2e5;

    public static int getSourceValue() {
        return KEY;
    }

    public static int nextInt() {
        return KEY;
    }

    public static int nextSeedValue() {
        return KEY;
    }

    public static int nextValue() {
        return KEY;
    }

    public static int seed() {
        return KEY;
    }

    public static int value() {
        return KEY;
    }

    private RandomSource2() {
    }
}
