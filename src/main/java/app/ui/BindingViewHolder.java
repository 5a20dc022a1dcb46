/*
 * Abstract DataBindingBase subclass whose constructor always passes zero as the first argument.
 */
package app.ui;

import android.view.View;

public abstract class BindingViewHolder extends DataBindingBase {

    public BindingViewHolder(View view, Object any) {
        super(0, view, any);
    }
}
