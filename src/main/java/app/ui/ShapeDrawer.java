package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Base class for shapes that are drawn onto a {@link Canvas}.
 */
public abstract class ShapeDrawer {

    // Shared matrix instance.
    public static final Matrix scratchMatrix = new Matrix();

    /**
     * Draws this shape onto the given canvas.
     */
    public abstract void drawOnto(Matrix matrix, ShadowPainter painter, int flags, Canvas canvas);
}
