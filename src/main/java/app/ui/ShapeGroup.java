/*
 * Holds a named list of shapes with a closed flag; buildRequest wraps it, together with the
 * controller and drawable, in a TransformedGroup.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements RequestFactory {
    public final boolean closed;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.closed = z;
    }

    @Override
    public final String toString() {
        // Shapes are listed through toArray, so each one prints with its own toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }

    @Override
    public final MatcherGroup buildRequest(Controller controller, LottieDrawable lottieDrawable) {
        return new TransformedGroup(controller, lottieDrawable, this);
    }

}
