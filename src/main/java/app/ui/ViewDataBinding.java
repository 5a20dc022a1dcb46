package app.ui;

import android.view.View;

/**
 * DataBindingBase under the name some bindings extend.
 */
public abstract class ViewDataBinding extends DataBindingBase {

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
