package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * An Evaluator that transforms a bitmap resource: subclasses give transform(pool, bitmap, w, h),
 * an original-size request uses the bitmap's own size, and a result other than the input is
 * wrapped with the pool it came from.
 */
public abstract class BitmapTransform implements Evaluator {

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public Drawable2 evaluate(Context context, Drawable2 resource, int outWidth, int outHeight) {
        BitmapPool pool = new GlideBitmapPool(Glide.get(context).getBitmapPool());
        Bitmap toTransform = (Bitmap) resource.getValue();
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(pool, toTransform, targetWidth, targetHeight);
        return toTransform.equals(transformed) ? resource : BitmapWrapper.create(transformed, pool);
    }
}
