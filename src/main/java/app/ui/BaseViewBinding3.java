/*
 * Data-binding root that keeps a GridAdapter and a BindingBase2 as fixed fields, passing 1 with
 * the root view and binding component to DataBindingBase.
 */
package app.ui;

import android.view.View;

public abstract class BaseViewBinding3 extends DataBindingBase {
    public final GridAdapter rootView;
    public final BindingBase2 viewModel;

    public BaseViewBinding3(Object _bindingComponent, View _root, GridAdapter rootView, BindingBase2 viewModel) {
        super(1, _root, _bindingComponent);
        this.rootView = rootView;
        this.viewModel = viewModel;
    }


}
