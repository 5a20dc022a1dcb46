package app.ui;

import android.view.View;

/**
 * DataBindingBase under the name some bindings extend and hold included bindings as.
 */
public abstract class BindingBase extends DataBindingBase {

    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
