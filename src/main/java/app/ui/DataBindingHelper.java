package app.ui;

/**
 * ViewBindings under the name its callers read the default binding component from.
 */
public class DataBindingHelper extends ViewBindings {
}
