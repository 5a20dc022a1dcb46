package app.ui;

import android.graphics.Bitmap;

/**
 * The image loader's own bitmap pool seen as a {@link BitmapPool}: each call goes to the matching
 * call of the wrapped pool (trimToSize is its memory-trim call with the trim level).
 */
public final class GlideBitmapPool implements BitmapPool {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

    public GlideBitmapPool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void clear() {
        this.pool.clearMemory();
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return this.pool.get(width, height, config);
    }

    @Override
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return this.pool.getDirty(width, height, config);
    }

    @Override
    public final void releaseBitmap(Bitmap bitmap) {
        this.pool.put(bitmap);
    }

    @Override
    public final void trimToSize(int size) {
        this.pool.trimMemory(size);
    }
}
