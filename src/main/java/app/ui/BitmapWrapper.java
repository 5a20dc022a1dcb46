package app.ui;

import android.graphics.Bitmap;

/**
 * A loaded bitmap as a Drawable2 (glide's BitmapResource): recycle hands the bitmap back to the
 * bitmap pool it came with.
 */
public final class BitmapWrapper implements Drawable2 {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapWrapper(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = Preconditions2.checkNotNull(bitmap);
        this.bitmapPool = Preconditions2.checkNotNull(bitmapPool);
    }

    /** The wrapper of bitmap, or null for a null bitmap. */
    public static BitmapWrapper create(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapWrapper(bitmap, bitmapPool);
    }

    @Override
    public final Object getValue() {
        return this.bitmap;
    }

    @Override
    public final Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final int getByteCount() {
        return CollectionUtils2.getBitmapByteCount(this.bitmap);
    }

    @Override
    public final void recycle() {
        this.bitmapPool.releaseBitmap(this.bitmap);
    }
}
