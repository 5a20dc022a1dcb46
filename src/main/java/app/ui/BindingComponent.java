package app.ui;

/**
 * The component a layout binding may be given at creation (the data binding runtime's
 * DataBindingComponent); the app sets none, so bindings are built with the default, null.
 */
public interface BindingComponent {
}
