/*
 * Single-method interface that maps an int index to a PointF.
 */
package app.ui;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointForIndex(int i);
}
