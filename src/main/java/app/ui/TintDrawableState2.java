/*
 * Shared constant state for a tinting drawable wrapper. It holds the wrapped drawable's state,
 * tint list and tint mode, and creates new TintDrawable instances from them. The copy constructor
 * copies references, so copies share the wrapped state and colour list; a null source leaves no
 * tint and SRC_IN mode.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState2 extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public TintDrawableState2(TintDrawableState2 constantState) {
        if (constantState != null) {
            this.changingConfigs = constantState.changingConfigs;
            this.drawableState = constantState.drawableState;
            this.tintList = constantState.tintList;
            this.tintMode = constantState.tintMode;
        }
    }

    @Override
    public final Drawable newDrawable() {
        return new TintDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new TintDrawable(this, resources);
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines this state's configuration mask with the wrapped state's mask, using 0 when
        // there is no wrapped state.
        return this.changingConfigs | (this.drawableState != null ? this.drawableState.getChangingConfigurations() : 0);
    }
}
