/*
 * Declares dispatching a ShapeValue and checking or dispatching against a BoundedText.
 */
package app.ui;

public interface EventDispatcher {
    void dispatch(ShapeValue shapeValue);

    boolean isHandled(BoundedText boundedText);

    boolean tryDispatch(BoundedText boundedText, ShapeValue shapeValue);
}
