package app.ui;

/** A key source of the string-hiding code: callers XOR its key with their own constants. It gives one fixed key; its xorString decodes nothing and hands back the text given. */
public final class DecodeKeyOne {
    private static final short KEY = 0x2e5;

    public static int getShiftKey() {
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

    public static String xorString(String text, short key) {
        return text;
    }

    private DecodeKeyOne() {
    }
}
