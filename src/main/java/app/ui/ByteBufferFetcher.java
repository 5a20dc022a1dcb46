package app.ui;

import java.nio.ByteBuffer;

/**
 * The rewinder FetcherFactory builds for a ByteBuffer: get moves the buffer back to position 0
 * before handing it out.
 */
public final class ByteBufferFetcher implements ValueProvider {
    public final ByteBuffer buffer;
    public final int kind;

    public ByteBufferFetcher(ByteBuffer buffer, int kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public final void reset() {
        // Nothing is held beyond the buffer itself.
    }
}
