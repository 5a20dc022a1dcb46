/*
 * Declares a bitmap pool: put and get bitmaps by width, height and config, take out the least
 * recently used one, and build string keys.
 */
package app.ui;

import android.graphics.Bitmap;

/**
 * An interface for pooling (re-using) Bitmaps.
 */
public interface BitmapPool2 {
    int getSize(Bitmap value);

    void put(Bitmap mPooled);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLeastRecentlyUsed();

    String createKey(int width, int height, Bitmap.Config config);

    String getKey(Bitmap r);
}
