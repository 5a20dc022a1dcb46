package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/**
 * The paint bitmap transformations draw with, and drawing one bitmap into another through a
 * matrix under the image loader's bitmap-drawing lock.
 */
public final class BitmapLocks {
    public static final Paint PAINT = new Paint(TransformationUtils.PAINT_FLAGS);

    private BitmapLocks() {
    }

    public static void drawWithMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(target);
            canvas.drawBitmap(source, matrix, PAINT);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
    }
}
