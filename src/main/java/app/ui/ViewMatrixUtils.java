/*
 * Fills a matrix with the transform from a view's local coordinates into an ancestor's
 * coordinates. It recurses up to the ancestor first, then on the way back down pre-applies each
 * parent's scroll and each view's position and own transform.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal parentMatrixCache = new ThreadLocal();
    public static final ThreadLocal matrixCache = new ThreadLocal();

    public static void offsetDescendantMatrix(ViewParent target, View view, Matrix m) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Recursion stops when the parent is the target or is not a View. The target's own
            // scroll is never applied.
            if (parent != target) {
                View vp = (View) parent;
                offsetDescendantMatrix(target, vp, m);
                m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
            }
        }
        m.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            m.preConcat(view.getMatrix());
        }
    }
}
