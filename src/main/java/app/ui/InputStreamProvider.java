package app.ui;

import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * The rewinder InputStreamDecoderFactory builds for an InputStream: the stream is buffered from
 * the pool, get moves it back to its start before handing it out, and reset gives the buffer back.
 */
public final class InputStreamProvider implements ValueProvider {
    public final InputStreamRewinder rewinder;

    public InputStreamProvider(InputStream stream, ArrayPool pool) {
        this.rewinder = new InputStreamRewinder(stream, pool);
    }

    @Override
    public final Object get() {
        try {
            return this.rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void reset() {
        this.rewinder.cleanup();
    }
}
