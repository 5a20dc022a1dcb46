package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * ViewBindings under the name its callers use to inflate layouts into bindings.
 */
public class BindingInflater extends ViewBindings {

    /** Inflates layoutId and returns its binding; throws with message when there is none. */
    public static <T extends DataBindingBase> T obtain(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, int bindingLayoutId, String message) {
        return inflate(inflater, layoutId, parent, attachToParent, bindingLayoutId, message);
    }
}
