package app.ui;

/** A part of a byte array: the bytes from start up to end. */
public final class ArraySlice {
    public final byte[] array;
    public final int start;
    public final int end;

    public ArraySlice(byte[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }
}
