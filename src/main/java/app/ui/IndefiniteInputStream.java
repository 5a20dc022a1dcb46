package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of an indefinite-length ASN.1 encoding: reads the wrapped stream two bytes behind,
 * so that the end-of-contents octets 00 00 end it while enabled is set. When it ends, an enclosing
 * indefinite stream is told to look for its own end again.
 */
public final class IndefiniteInputStream extends InputStream {
    public final InputStream in;
    public final int limit;
    public int b1;
    public int b2;
    public boolean eofReached = false;
    /** While true, 00 00 in the two bytes read ahead ends this stream. */
    public boolean enabled = true;

    public IndefiniteInputStream(InputStream in, int limit) throws IOException {
        this.in = in;
        this.limit = limit;
        this.b1 = in.read();
        this.b2 = in.read();
        if (this.b2 < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            checkForEof();
        }
    }

    public boolean checkForEof() {
        if (!this.eofReached && this.enabled && this.b1 == 0x00 && this.b2 == 0x00) {
            this.eofReached = true;
            if (this.in instanceof IndefiniteInputStream) {
                ((IndefiniteInputStream) this.in).setEnabled(true);
            }
        }
        return this.eofReached;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // The bulk read is used only when no end-of-contents check is needed.
        if (this.enabled || len < 3) {
            return super.read(b, off, len);
        }
        if (this.eofReached) {
            return -1;
        }
        int numRead = this.in.read(b, off + 2, len - 2);
        if (numRead < 0) {
            throw new EOFException();
        }
        b[off] = (byte) this.b1;
        b[off + 1] = (byte) this.b2;
        this.b1 = this.in.read();
        this.b2 = this.in.read();
        if (this.b2 < 0) {
            throw new EOFException();
        }
        return numRead + 2;
    }

    @Override
    public int read() throws IOException {
        if (checkForEof()) {
            return -1;
        }
        int b = this.in.read();
        if (b < 0) {
            throw new EOFException();
        }
        int v = this.b1;
        this.b1 = this.b2;
        this.b2 = b;
        return v;
    }
}
