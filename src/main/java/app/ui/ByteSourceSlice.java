/*
 * Presents a bounded window of a parent RawStreamSource, with the constructor clamping start and
 * end into the parent's range so length() never exceeds the parent.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceSlice extends RawStreamSource {
    public final RawStreamSource source;
    public final long start;
    public final long end;

    public ByteSourceSlice(RawStreamSource rawSlice, long offset, long length) {
        source = rawSlice;
        start = clampOffset(offset);
        end = clampOffset(start + length);
    }

    @Override
    public final void close() {
    }

    @Override
    public final long length() {
        return end - start;
    }

    public final long clampOffset(long value) {
        if (value < 0L) {
            return 0L;
        }
        RawStreamSource parent = source;
        return value > parent.length() ? parent.length() : value;
    }

    @Override
    public final InputStream openStream(long offset, long length) throws IOException {
        // Offsets are relative to start and clamped to [start, end]; with start 10, end 60,
        // openStream(40, 30) opens parent bytes 50 to 60, so 10 bytes.
        long clampedStart = Math.min(clampOffset(start + offset), end);
        long clampedEnd = Math.min(clampOffset(length + clampedStart), end);
        return source.openStream(clampedStart, clampedEnd - clampedStart);
    }
}
