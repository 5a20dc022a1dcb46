package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.locks.Lock;

/**
 * Turns a drawable into a bitmap {@link Drawable2}: a BitmapDrawable gives its own bitmap (not
 * handed back to the pool on recycle), other non-animated drawables are drawn into a pooled bitmap.
 */
public final class DrawableBitmapConverter {
    public static final BitmapPool NO_RECYCLE_POOL =
            new GlideBitmapPool(new com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter() {
                @Override
                public void put(Bitmap bitmap) {
                    // Bitmaps not drawn here belong to their drawable and stay alive.
                }
            });

    private DrawableBitmapConverter() {
    }

    public static BitmapWrapper toBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        boolean recyclable = false;
        Bitmap result = null;
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            result = drawToBitmap(bitmapPool, current, width, height);
            recyclable = true;
        }
        return BitmapWrapper.create(result, recyclable ? bitmapPool : NO_RECYCLE_POOL);
    }

    private static Bitmap drawToBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        // An original size needs the drawable's own size; without one there is nothing to draw.
        if (width == Target.SIZE_ORIGINAL && drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (height == Target.SIZE_ORIGINAL && drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        Bitmap result = bitmapPool.getBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            drawable.setBounds(0, 0, targetWidth, targetHeight);
            drawable.draw(canvas);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        return result;
    }
}
