/*
 * Contract for a stateful byte converter: encode and decode each take two byte arrays, each with
 * an int offset, and return an int. getState reports an int state, and reset, like encode and
 * decode, may throw reflection exceptions.
 */
package app.ui;

public interface ByteTransformer {

    int encode(byte[] buf, int pos, byte[] data, int i)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decode(byte[] buf, int pos, byte[] data, int i)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int getState();

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
