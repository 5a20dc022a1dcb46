package app.ui;

/**
 * ViewBindings under the name some callers use to bind views and read the default component.
 */
public class DefaultsHolder extends ViewBindings {

    /** The default binding component (none: null), under the types its readers declare. */
    public static final DefaultsSource INSTANCE = null;
    public static final BindingComponent DEFAULT_COMPONENT = defaults;
}
