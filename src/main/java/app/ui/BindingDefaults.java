package app.ui;

/**
 * ViewBindings under the name callers read the default binding component from.
 */
public class BindingDefaults extends ViewBindings {

    public static final BindingComponent component = defaults;
    public static final BindingComponent COMPONENT = defaults;
}
