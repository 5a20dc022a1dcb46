/*
 * Computes a descendant view's bounds in an ancestor ViewGroup's coordinates, accounting for every
 * intermediate view's position, scroll offset and transform matrix. The Matrix and RectF are
 * reused per thread through ThreadLocals, so after the first call on a thread no new objects are
 * allocated.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        // Starts from the descendant's local bounds, with the origin at its own top-left.
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix must be reset; the RectF needs no reset because set overwrites it.
            matrix.reset();
        }

        prepareMatrix(parent, descendant, matrix);
        ThreadLocal threadLocal2 = rectFCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }

        rectF.set(out);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds positive values to nearest: 10.4 gives 10 and 10.5
        // gives 11. Negative values truncate toward zero: -2.7 gives -2.
        out.set(
                (int) (rectF.left + 0.5f),
                (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f),
                (int) (rectF.bottom + 0.5f)
        );
    }

    /**
     * Recurses up to the view just below parent before pre-translating, so outer offsets are
     * composed before inner ones. The walk stops at parent or at a non-View parent; if child is
     * not under parent, it runs to the top of the hierarchy.
     */
    public static void prepareMatrix(ViewParent parent, View child, Matrix m) {
        ViewParent parent2 = child.getParent();
        if ((parent2 instanceof View) && parent2 != parent) {
            View vp = (View) parent2;
            prepareMatrix(parent, vp, m);
            // An ancestor's scroll shifts its children's content the opposite way, hence the
            // negated values.
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        m.preTranslate(child.getLeft(), child.getTop());
        if (!child.getMatrix().isIdentity()) {
            m.preConcat(child.getMatrix());
        }
    }
}
