package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The smooth scroller a snapper uses after a fling: once the target view is laid out, it scrolls by
 * the snapper's distance to the final snap, decelerating. kind 0 (a one-page snapper) caps each
 * scroll step at 100 ms; kind 1 keeps the scroller's own timing.
 */
public final class SnapScroller extends LinearSmoothScroller {
    public final PagerSnapper snapper;
    public final int kind;

    public SnapScroller(PagerSnapper snapper, Context context, int kind) {
        super(context);
        this.snapper = snapper;
        this.kind = kind;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        GridAdapter recyclerView = snapper.recyclerView;
        if (recyclerView == null) {
            return;
        }
        int[] distances = snapper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 100 ms per inch of scrolling.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        int time = super.calculateTimeForScrolling(dx);
        return kind == 0 ? Math.min(100, time) : time;
    }
}
