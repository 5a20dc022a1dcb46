/*
 * Declares a checksum over a byte array, plus decryption of the whole array or an offset and
 * length range.
 */
package app.ui;

public interface BytesCodec {
    int computeChecksum(byte[] data);

    byte[] decryptAll(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    byte[] decryptRange(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
