/*
 * Reads entries one at a time from a GenericWorker and streams each entry's bytes in turn, moving
 * on to the next entry when the current one is used up. Both read methods open the first entry
 * only when first called. They share the current stream and the started flag, and get each further
 * entry through readNextEntry.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Presents the streams of consecutive InputStreamSource objects read from source as one stream. Empty
 * entries are skipped.
 */
public final class ChainedObjectInputStream extends InputStream {
    public InputStream current;
    public final GenericWorker source;
    /**
     * True until the first entry has been opened. After that, a null current means the chain is
     * finished, so later reads return -1 without touching the source.
     */
    public boolean started = true;

    public ChainedObjectInputStream(GenericWorker source) {
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        if (this.current == null) {
            if (!this.started) {
                return -1;
            }
            InputStreamSource entry = readNextEntry();
            if (entry == null) {
                return -1;
            }
            this.started = false;
            this.current = entry.getInputStream();
        }
        // A stream that ends, including one with no bytes at all, is replaced by the next entry,
        // so empty entries yield nothing.
        while (true) {
            int read = this.current.read();
            if (read >= 0) {
                return read;
            }
            InputStreamSource entry2 = readNextEntry();
            if (entry2 == null) {
                this.current = null;
                return -1;
            }
            this.current = entry2.getInputStream();
        }
    }

    @Override
    public final int read(byte[] bArr, int off, int len) throws IOException {
        if (this.current == null) {
            if (!this.started) {
                return -1;
            }
            InputStreamSource entry = readNextEntry();
            if (entry == null) {
                return -1;
            }
            this.started = false;
            this.current = entry.getInputStream();
        }
        int totalBytesRead = 0;
        // Fills the buffer across entry boundaries, so a call returns fewer than len bytes only
        // when the chain ends. With len 0 on an open entry, the first read returns 0 and so does
        // this call.
        while (true) {
            int bytesRead = this.current.read(bArr, off + totalBytesRead, len - totalBytesRead);
            if (bytesRead >= 0) {
                totalBytesRead += bytesRead;
                if (totalBytesRead == len) {
                    return totalBytesRead;
                }
            } else {
                InputStreamSource entry2 = readNextEntry();
                if (entry2 == null) {
                    this.current = null;
                    // Bytes already copied are returned first; -1 is reported only when this call
                    // copied none.
                    return totalBytesRead >= 1 ? totalBytesRead : -1;
                }
                this.current = entry2.getInputStream();
            }
        }
    }

    public final InputStreamSource readNextEntry() throws IOException {
        GenericWorker genericWorker = this.source;
        BindingRootProvider readObject;
        // The source's target is read one byte at a time as a tag. A negative value means the
        // source is exhausted and yields null; otherwise readObject builds the object for that
        // tag.
        int read = ((InputStream) genericWorker.target).read();
        if (read < 0) {
            readObject = null;
        } else {
            readObject = genericWorker.readObject(read);
        }
        if (readObject == null) {
            return null;
        }
        // Anything other than an InputStreamSource aborts the stream with an IOException.
        if (!(readObject instanceof InputStreamSource)) {
            throw new IOException("unknown object encountered: " + readObject.getClass());
        }
        return (InputStreamSource) readObject;
    }
}
