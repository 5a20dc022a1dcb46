package app.ui;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper2 implements Drawable2, Resettable {
    public final Drawable drawable;

    public DrawableWrapper2(Drawable drawable) {
        Preconditions2.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object getValue() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : this.drawable;
    }
}
