/*
 * Subclasses build a _u439_8 from a View and object, first argument fixed at 0.
 */
package app.ui;

import android.view.View;

import app.ui._u439_8;

public abstract class BindingViewHolder extends _u439_8 {

    public BindingViewHolder(View view, Object any) {
        super(0, view, any);
    }
}
