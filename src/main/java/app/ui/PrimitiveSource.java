/*
 * Declares int, short and long reads that may throw IOException; the long read takes a byte count.
 */
package app.ui;

import java.io.IOException;

public interface PrimitiveSource {
    int readInt() throws IOException;

    long readLong(long bytes) throws IOException;

    short readShort() throws IOException;
}
