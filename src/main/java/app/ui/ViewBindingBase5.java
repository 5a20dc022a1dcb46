/*
 * Binding base that passes its container and root view to BindingHolder with a fixed 0.
 */
package app.ui;

import android.view.View;

public abstract class ViewBindingBase5 extends BindingHolder {
    public ViewBindingBase5(Object container, View rootView) {
        super(0, rootView, container);
    }
}
