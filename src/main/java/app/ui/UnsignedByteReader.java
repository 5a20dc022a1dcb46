package app.ui;

import java.io.IOException;

/** Reads unsigned bytes and big-endian 16-bit values from a source, and skips ahead in it. */
public interface UnsignedByteReader {

    int readUint16() throws IOException;

    short readUint8() throws IOException;

    long skip(long total) throws IOException;
}
