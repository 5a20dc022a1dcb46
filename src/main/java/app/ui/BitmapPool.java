/*
 * Pool contract: hand out bitmaps by size and config, take them back, and clear or trim the
 * bitmaps it holds.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clear();

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void releaseBitmap(Bitmap bitmap);

    void trimToSize(int size);
}
