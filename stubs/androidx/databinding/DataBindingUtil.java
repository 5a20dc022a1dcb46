package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.DataBindingBase;
import app.ui.ViewBindings;

/**
 * Stand-in for the data binding runtime's DataBindingUtil (served only in versions this build
 * cannot take): inflates a layout, or sets it as an activity's content, and builds its binding
 * through the app's own ViewBinderMapper, by way of app.ui.ViewBindings.
 */
public class DataBindingUtil {

    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return ViewBindings.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** As inflate, and throws NullPointerException with message when the layout has no binding. */
    public static <T extends DataBindingBase> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, int bindingLayoutId, String message) {
        return ViewBindings.inflate(inflater, layoutId, parent, attachToParent, bindingLayoutId, message);
    }

    public static <T extends DataBindingBase> T setContentView(Activity activity, int layoutId) {
        return ViewBindings.setContentView(activity, layoutId);
    }
}
