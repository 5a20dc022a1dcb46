/*
 * Serves media reads straight from one byte buffer: each read copies through a duplicate, so the
 * shared buffer's own position never moves, and the size reported is the buffer's limit.
 */
package app.ui;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** Media data read from a byte buffer, for MediaMetadataRetriever. */
public final class ByteBufferMediaDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] target, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        // Clamps the copy to the bytes left: with limit 100, position 90 and size 32, count is 10.
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(target, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
        // the buffer holds no resource to release
    }
}
