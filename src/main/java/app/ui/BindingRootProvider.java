/*
 * Declares a single getter that returns the Value an implementer exposes as its root.
 */
package app.ui;

public abstract interface BindingRootProvider {
    public abstract Value getBindingRoot();
}
