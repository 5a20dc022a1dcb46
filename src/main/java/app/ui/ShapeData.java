/*
 * Mutable holder for one shape. The list constructor copies the given curves, so later changes to
 * the caller's list do not affect this shape.
 */
package app.ui;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

// Start point, closed flag and curves of one shape.
public final class ShapeData {

    public boolean closed;
    public final ArrayList curves;
    public PointF startPoint;

    public ShapeData(PointF pointF, boolean z, List curveData) {
        this.startPoint = pointF;
        this.closed = z;
        this.curves = new ArrayList<>(curveData);
    }

    /**
     * Leaves startPoint null and closed false until a caller fills them in.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
