package app.ui;

import android.graphics.RectF;

/**
 * A corner size relative to the bounds it is measured against (a fraction of their height), so it
 * already follows a stroke inset and is not wrapped in an OffsetCornerSize.
 */
public final class EmptyMeasure implements RectMeasurer {
    public final float percent;

    public EmptyMeasure(float percent) {
        this.percent = percent;
    }

    @Override
    public float measure(RectF rect) {
        return this.percent * rect.height();
    }
}
