package app.ui;

/**
 * An immutable run of bytes (the byte string of the buffered source/sink code). utf8 keeps the
 * text the bytes were encoded from, when they were made from a string.
 */
public final class ByteSlice {
    public static final ByteSlice EMPTY = new ByteSlice(new byte[0]);

    public final byte[] data;
    public String utf8;

    public ByteSlice(byte[] data) {
        this.data = data;
    }
}
