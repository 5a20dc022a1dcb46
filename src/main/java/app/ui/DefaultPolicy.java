/*
 * Abstract EventDispatcher whose isHandled and match are final and return false for every input,
 * so no subclass can change them.
 */
package app.ui;

public abstract class DefaultPolicy implements EventDispatcher {
    @Override
    public final boolean isHandled(BoundedText bounds) {
        return false;
    }

    @Override
    public final boolean match(BoundedText bounds, ShapeValue shape) {
        return false;
    }
}
