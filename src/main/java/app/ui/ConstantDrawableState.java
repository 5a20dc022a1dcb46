/*
 * Shared drawable state that holds an ImageFrameLoader. Each newDrawable call creates a fresh
 * LoaderDrawable that refers back to this state.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantDrawableState extends Drawable.ConstantState {
    public final ImageFrameLoader delegate;

    public ConstantDrawableState(ImageFrameLoader delegate) {
        this.delegate = delegate;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Zero means no configuration change affects drawables built from this state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new LoaderDrawable(this);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // The Resources argument is ignored, so this gives the same result as newDrawable().
        return new LoaderDrawable(this);
    }
}
