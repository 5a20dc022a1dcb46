package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of a definite-length ASN.1 encoding: at most length bytes of the wrapped stream.
 * Running out early is an EOFException. When it is used up, an enclosing indefinite stream is told
 * to look for its end again.
 */
public final class FixedLengthInputStream extends InputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final InputStream in;
    public final int limit;
    public final int originalLength;
    public int remaining;

    public FixedLengthInputStream(InputStream in, int length, int limit) {
        this.in = in;
        this.limit = limit;
        if (length <= 0) {
            if (length < 0) {
                throw new IllegalArgumentException("negative lengths not allowed");
            }
            setParentEofDetect();
        }
        this.originalLength = length;
        this.remaining = length;
    }

    public int getRemaining() {
        return this.remaining;
    }

    public void setParentEofDetect() {
        if (this.in instanceof IndefiniteInputStream) {
            ((IndefiniteInputStream) this.in).setEnabled(true);
        }
    }

    @Override
    public int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int b = this.in.read();
        if (b < 0) {
            throw new EOFException("DEF length " + this.originalLength + " object truncated by " + this.remaining);
        }
        if (--this.remaining == 0) {
            setParentEofDetect();
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int toRead = Math.min(len, this.remaining);
        int numRead = this.in.read(buf, off, toRead);
        if (numRead < 0) {
            throw new EOFException("DEF length " + this.originalLength + " object truncated by " + this.remaining);
        }
        if ((this.remaining -= numRead) == 0) {
            setParentEofDetect();
        }
        return numRead;
    }

    /** The remaining bytes, all of them; a length at or over limit is refused before reading. */
    public byte[] toByteArray() throws IOException {
        if (this.remaining == 0) {
            return EMPTY_BYTES;
        }
        if (this.remaining >= this.limit) {
            throw new IOException("corrupted stream - out of bounds length found: " + this.remaining + " >= " + this.limit);
        }
        byte[] bytes = new byte[this.remaining];
        int read = 0;
        while (read < bytes.length) {
            int n = this.in.read(bytes, read, bytes.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        if ((this.remaining -= read) != 0) {
            throw new EOFException("DEF length " + this.originalLength + " object truncated by " + this.remaining);
        }
        setParentEofDetect();
        return bytes;
    }
}
