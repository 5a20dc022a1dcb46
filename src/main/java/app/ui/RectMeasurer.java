/*
 * Single-method contract that derives a float from a RectF.
 */
package app.ui;

import android.graphics.RectF;

public interface RectMeasurer {
    public float measure(RectF rect);
}
