/*
 * Wraps another drawable constant state so that each drawable it creates is a ForwardingDrawable
 * around a fresh drawable from the wrapped state. Theme support and changing configurations are
 * read straight from the wrapped state. The three newDrawable overloads differ only in the
 * resources and theme they pass on to the wrapped state.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ForwardingDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState mWrapped;

    public ForwardingDrawableState(Drawable.ConstantState constantState) {
        this.mWrapped = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.mWrapped.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.mWrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        ForwardingDrawable wrappedDrawable = new ForwardingDrawable(null);
        Drawable newDrawable = this.mWrapped.newDrawable();
        wrappedDrawable.mDrawable = newDrawable;
        // Setting the inner drawable's callback to the wrapper's mCallback sends its invalidate
        // and schedule requests through the wrapper instead of to whatever callback it had. Each
        // overload repeats this step.
        newDrawable.setCallback(wrappedDrawable.mCallback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        ForwardingDrawable wrappedDrawable = new ForwardingDrawable(null);
        Drawable newDrawable = this.mWrapped.newDrawable(resources);
        wrappedDrawable.mDrawable = newDrawable;
        newDrawable.setCallback(wrappedDrawable.mCallback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        ForwardingDrawable wrappedDrawable = new ForwardingDrawable(null);
        Drawable newDrawable = this.mWrapped.newDrawable(resources, theme);
        wrappedDrawable.mDrawable = newDrawable;
        newDrawable.setCallback(wrappedDrawable.mCallback);
        return wrappedDrawable;
    }
}
