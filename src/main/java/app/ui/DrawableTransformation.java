/*
 * Adapts a bitmap evaluator to work on drawables. evaluate converts the drawable to a bitmap using
 * Glide's bitmap pool, runs the wrapped evaluator on that bitmap, and wraps any new bitmap back
 * into a drawable. Equality, hashing and the disk cache key all come only from the wrapped
 * evaluator, so the required flag does not tell two instances apart.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements Evaluator {
    public final Evaluator wrapped;
    public final boolean required;

    public DrawableTransformation(Evaluator wrapped, boolean required) {
        this.wrapped = wrapped;
        this.required = required;
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof DrawableTransformation) {
            DrawableTransformation that = (DrawableTransformation) other;
            return wrapped.equals(that.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public Drawable2 evaluate(Context componentContext, Drawable2 resourceResult, int outWidth, int outHeight) {
        BitmapPool bitmapPool = new GlideBitmapPool(Glide.get(componentContext).getBitmapPool());
        Drawable drawable = (Drawable) resourceResult.getValue();
        BitmapWrapper bitmapResource = DrawableBitmapConverter.toBitmap(bitmapPool, drawable, outWidth, outHeight);
        // Conversion failed: when required is set this is an error, otherwise the original
        // drawable is returned untransformed.
        if(bitmapResource == null) {
            if(required) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            } else {
                return resourceResult;
            }
        } else {
            Drawable2 transformed = wrapped.evaluate(componentContext, bitmapResource, outWidth, outHeight);
            // The wrapped evaluator returned the bitmap it was given, so nothing changed; the
            // intermediate bitmap is recycled and the original result is returned.
            if(transformed.equals(bitmapResource)) {
                transformed.recycle();
                return resourceResult;
            } else {
                Resources r = componentContext.getResources();
                return new LazyDrawable(r, transformed);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
