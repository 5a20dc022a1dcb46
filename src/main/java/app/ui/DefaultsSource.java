package app.ui;

import android.app.Activity;

/**
 * ViewBindings under the name some callers use to set content views and bind views.
 */
public class DefaultsSource extends ViewBindings {

    /** The default binding component (none: null), under the types its readers declare. */
    public static final DefaultsHolder INSTANCE = null;
    public static final DefaultsHolder defaults = INSTANCE;
    public static final BindingDefaults instance = null;

    public static <T extends DataBindingBase> T inflateBinding(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    public static <T extends DataBindingBase> T bindContent(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }
}
