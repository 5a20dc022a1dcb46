/*
 * Wraps a file stream so that reads stop after a fixed byte budget, reporting end of stream once
 * remaining reaches zero.
 */
package app.ui;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public long remaining;
    public final InputStream wrapped;

    public LimitedInputStream(FileInputStream fileInputStream, long j) {
        this.wrapped = fileInputStream;
        this.remaining = j;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.wrapped.close();
        this.remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        // The budget drops before the wrapped read, so it shrinks even when the wrapped stream
        // returns -1.
        this.remaining = j - 1;
        return this.wrapped.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remaining;
        if (j <= 0) {
            return -1;
        }
        // Requests at most the remaining budget: with 3 bytes left and a request for 10, only 3
        // are asked for.
        int read = this.wrapped.read(bArr, i, (int) Math.min(i2, j));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
