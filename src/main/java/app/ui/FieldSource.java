package app.ui;

/** A key source of the string-hiding code: callers XOR its key with their own constants. It gives one fixed key; it decodes nothing. */
public final class FieldSource {
    private static final short KEY = 0x2e5;

    public static int getValue() {
        return KEY;
    }

    public static int next() {
        return KEY;
    }

    public static int nextInt() {
        return KEY;
    }

    public static int nextKey() {
        return KEY;
    }

    public static int nextValue() {
        return KEY;
    }

    public static int seed() {
        return KEY;
    }

    public static long currentLong() {
        return KEY;
    }

    public static long nextLong() {
        return KEY;
    }

    private FieldSource() {
    }
}
