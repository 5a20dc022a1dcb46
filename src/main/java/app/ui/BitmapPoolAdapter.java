package app.ui;

import android.graphics.Bitmap;

/**
 * Callbacks of a bitmap decode: cleanup() once the bounds are read, recycle() when the decoded
 * bitmap is done with and may go back to the pool.
 */
public interface BitmapPoolAdapter {
    void cleanup();

    void recycle(Bitmap bitmap, BitmapPool bitmapPool);
}
