package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DataBindingBase under the name some bindings extend; inflate is ViewBindings'.
 */
public abstract class DataBinding extends DataBindingBase {

    protected DataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Inflates layoutId and returns its binding; throws with message when there is none. */
    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, int bindingLayoutId, String message) {
        return ViewBindings.inflate(inflater, layoutId, parent, attachToParent, bindingLayoutId, message);
    }
}
