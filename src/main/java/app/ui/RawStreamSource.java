package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A source of bytes of known length that opens a stream over any range of itself (Play Core's
 * random-access data source).
 */
public abstract class RawStreamSource implements Closeable {
    public abstract long length();

    /** A stream over length bytes starting at offset. */
    public abstract InputStream openStream(long offset, long length) throws IOException;
}
