/*
 * Reads a sequence of files as one continuous byte stream. The enumeration supplies File objects,
 * and current holds the open stream of the file being read. advance closes the old file before
 * opening the next, so at most one file is open at a time. Both read methods move on to the next
 * file at end of data and return -1 once the enumeration is exhausted.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatFileInputStream extends InputStream {
    public FileInputStream current;
    public final Enumeration files;

    /**
     * The first file is opened right away, so a missing first file makes construction fail with an
     * IOException.
     */
    public ConcatFileInputStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        advance();
    }

    // Closes the current file and opens the next one, or clears it when none is left.
    public final void advance() throws IOException {
        FileInputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
        }
        Enumeration enumeration = this.files;
        if (enumeration.hasMoreElements()) {
            this.current = new FileInputStream((File) enumeration.nextElement());
        } else {
            this.current = null;
        }
    }

    @Override
    public final int read() throws IOException {
        // The loop skips empty files, since each -1 calls advance and retries on the next file.
        while (true) {
            FileInputStream fileInputStream = this.current;
            if (fileInputStream == null) {
                return -1;
            }
            int read = fileInputStream.read();
            if (read != -1) {
                return read;
            }
            advance();
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.current == null) {
            return -1;
        }
        // Bounds are checked only after the end-of-stream test, so a finished stream returns -1
        // even for invalid arguments.
        if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
            throw new IndexOutOfBoundsException();
        } else if (i2 == 0) {
            return 0;
        } else {
            do {
                int read = this.current.read(bArr, i, i2);
                // A result of 0 or -1 moves on to the next file. A positive count comes from one
                // file only and never spans two.
                if (read > 0) {
                    return read;
                }
                advance();
            } while (this.current != null);
            return -1;
        }
    }

    @Override
    public final void close() throws IOException {
        // Setting current to null makes later reads return -1.
        super.close();
        FileInputStream fileInputStream = this.current;
        if (fileInputStream != null) {
            fileInputStream.close();
            this.current = null;
        }
    }
}
