/*
 * Holds a byte array in a final field, storing the given reference without copying it.
 */
package app.ui;

public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
