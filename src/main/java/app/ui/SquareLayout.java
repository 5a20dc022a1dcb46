/*
 * Measures normally and then forces a square using the larger side, so a 100 by 60 result becomes
 * 100 by 100.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class SquareLayout extends ImageViewBase {
    public SquareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int max = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }
}
