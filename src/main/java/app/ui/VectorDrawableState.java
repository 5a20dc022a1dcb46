/*
 * Holds the renderer, tint, tint mode, mirroring flag and cache fields that VectorDrawableImpl
 * instances share. Both newDrawable methods build a drawable over this same state object. The copy
 * constructor instead makes a separate state with its own renderer and paints, so changes to those
 * do not reach the source state.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Constant state shared by {@link VectorDrawableImpl} instances.
 */
public final class VectorDrawableState extends Drawable.ConstantState {
    public boolean mCacheDirty;
    public boolean mCheckedConstantState;
    public int mChangingConfigurations;
    public Bitmap mCachedBitmap;
    public int mCachedOffsetX;
    public ColorStateList mCachedTint;
    public PorterDuff.Mode mCachedTintMode;

    public boolean mAutoMirrored;
    public Paint mStrokePaint;

    public ColorStateList mTint = null;
    public PorterDuff.Mode mTintMode = VectorDrawableImpl.DEFAULT_TINT_MODE;
    public VectorGroupRenderer mPaintState;

    public VectorDrawableState() {
        this.mPaintState = new VectorGroupRenderer();
    }

    public VectorDrawableState(VectorDrawableState copy) {
        // With a null copy every field keeps its default, and mPaintState stays null, unlike with
        // the no-argument constructor.
        if (copy == null) return;
        mChangingConfigurations = copy.mChangingConfigurations;
        mPaintState = new VectorGroupRenderer(copy.mPaintState);
        // Each non-null paint is copied into a new Paint, so the two states never share Paint
        // objects.
        if (copy.mPaintState.fillPaint != null) {
            mPaintState.fillPaint = new Paint(copy.mPaintState.fillPaint);
        }

        if (copy.mPaintState.strokePaint != null) {
            mPaintState.strokePaint = new Paint(copy.mPaintState.strokePaint);
        }

        // Cache fields are not copied, so the new state starts with no cached bitmap.
        mTint = copy.mTint;
        mTintMode = copy.mTintMode;
        mAutoMirrored = copy.mAutoMirrored;
    }

    @Override
    public Drawable newDrawable() {
        return new VectorDrawableImpl(this);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        // res is ignored; the result matches newDrawable().
        return new VectorDrawableImpl(this);
    }

    @Override
    public int getChangingConfigurations() {
        return mChangingConfigurations;
    }
}
