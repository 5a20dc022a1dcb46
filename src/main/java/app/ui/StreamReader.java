/*
 * Adapts an InputStream to UnsignedByteReader, reading unsigned big-endian values and skipping
 * bytes. Reads throw EOFException at end of stream instead of returning -1.
 */
package app.ui;

import java.io.EOFException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements UnsignedByteReader {
    public final InputStream stream;

    public StreamReader(InputStream is) {
        this.stream = is;
    }

    @Override
    public final int readUint16() throws IOException {
        // The left read runs first, so the first byte becomes the high byte: bytes 0x01 then 0x02
        // give 258.
        return (readUint8() << 8) | readUint8();
    }

    @Override
    public final short readUint8() throws IOException {
        int bite = this.stream.read();
        if (bite == -1) {
            throw new EOFException();
        }
        return (short) bite;
    }

    // Falls back to single-byte reads when skip() makes no progress
    @Override
    public final long skip(long total) throws IOException {
        if (total < 0) {
            return 0L;
        }
        long toSkip = total;
        while (toSkip > 0) {
            long skipped = this.stream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else if (this.stream.read() == -1) {
                break;
            } else {
                toSkip--;
            }
        }
        // Returns the count actually skipped. Asking for 10 bytes with 4 left gives 4, and a
        // negative request returns 0 without touching the stream.
        return total - toSkip;
    }
}
