/*
 * Draws a rating bar that can size its width from a sample star bitmap. A ProgressDrawableHelper
 * applies the drawables from the XML attributes at construction. When the helper has a sample
 * bitmap, onMeasure uses that bitmap's width times the star count.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.ThemeUtils;

import com.tortazo.vpoint.R;

public final class ScaledRatingBar extends RatingBar {
    public final ProgressDrawableHelper helper;

    public ScaledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, getContext());
        ProgressDrawableHelper progressDrawableHelper = new ProgressDrawableHelper(this);
        this.helper = progressDrawableHelper;
        progressDrawableHelper.applyDrawables(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.helper.sampleBitmap;
        if (bitmap != null) {
            // The desired width is the bitmap width times the star count, and it is resolved
            // against the parent's spec. A 24-pixel bitmap with 5 stars asks for 120 pixels.
            // Height stays as the superclass measured it.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
