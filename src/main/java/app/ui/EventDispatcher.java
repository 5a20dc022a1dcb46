package app.ui;

/**
 * Shapes arrive through dispatch, or through match together with bounded text that isHandled
 * can test.
 */
public interface EventDispatcher {
    void dispatch(ShapeValue shapeValue);

    boolean isHandled(BoundedText boundedText);

    boolean match(BoundedText boundedText, ShapeValue shapeValue);
}
