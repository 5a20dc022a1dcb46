/*
 * Pairs a view with six mutable offsets, one per side plus start and end, all starting at 0.
 */
package app.ui;

import android.view.View;

public final class ViewMetrics {
    public final View view;
    public int bottomOffset;
    public int endOffset;
    public int leftOffset;
    public int rightOffset;
    public int startOffset;
    public int topOffset;

    public ViewMetrics(View view) {
        this.view = view;
    }
}
