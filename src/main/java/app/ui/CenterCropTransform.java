package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransform {
    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(ItemWrapper.CHARSET);

    public CenterCropTransform() {
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapLocks.PAINT;
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        } else {
            Matrix m = new Matrix();
            float scale;
            float dx = 0.0F;
            float dy = 0.0F;
            if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
                scale = (float) outHeight / (float) toTransform.getHeight();
                dx = ((float) outWidth - (float) toTransform.getWidth() * scale) * 0.5F;
            } else {
                scale = (float) outWidth / (float) toTransform.getWidth();
                dy = ((float) outHeight - (float) toTransform.getHeight() * scale) * 0.5F;
            }

            m.setScale(scale, scale);
            m.postTranslate((float)((int)(dx + 0.5F)), (float)((int)(dy + 0.5F)));
            Bitmap result = pool.getDirtyBitmap(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(toTransform.hasAlpha());
            BitmapLocks.drawWithMatrix(toTransform, result, m);
            return result;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
