/*
 * Base binding that keeps a second view and an included content binding, passing 1 and the main
 * view to DataBindingBase.
 */
package app.ui;

import android.view.View;

public abstract class ViewBindingBase extends DataBindingBase {
    public final BindingBase2 contentBinding;
    public final View rootView;

    public ViewBindingBase(Object bindingComponent, View view, View rootView, BindingBase2 binding) {
        super(1, view, bindingComponent);
        this.rootView = rootView;
        this.contentBinding = binding;
    }
}
