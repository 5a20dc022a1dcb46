package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable made from a TintDrawableState2: a new drawable of the state's wrapped drawable state,
 * tinted with the state's tint list and mode. Its constant state is that state again.
 */
public final class TintDrawable extends DrawableWrapper {
    public final TintDrawableState2 state;

    public TintDrawable(TintDrawableState2 state, Resources resources) {
        super(newWrapped(state, resources));
        this.state = state;
        Drawable wrapped = getWrappedDrawable();
        if (wrapped != null) {
            DrawableCompat.setTintList(wrapped, state.tintList);
            DrawableCompat.setTintMode(wrapped, state.tintMode);
        }
    }

    private static Drawable newWrapped(TintDrawableState2 state, Resources resources) {
        Drawable.ConstantState wrappedState = state.drawableState;
        if (wrappedState == null) {
            return null;
        }
        return resources != null ? wrappedState.newDrawable(resources) : wrappedState.newDrawable();
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state.drawableState != null ? state : null;
    }
}
