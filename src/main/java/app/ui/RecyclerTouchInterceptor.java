/*
 * Touch listener whose onInterceptTouchEvent answers with the public intercepting flag, so callers
 * switch interception by setting that field; onTouchEvent only checks its arguments and
 * resetIntercept does nothing.
 */
package app.ui;

import android.view.MotionEvent;

public final class RecyclerTouchInterceptor implements ItemTouchListener {
    public boolean intercepting;

    public RecyclerTouchInterceptor() {
    }

    @Override
    public final void onTouchEvent(GridAdapter grid, MotionEvent input) {
        AppUtils.checkNotNullParameter(grid, "rv");
        AppUtils.checkNotNullParameter(input, "e");
    }

    @Override
    public final void resetIntercept() {
    }

    @Override
    public final boolean onInterceptTouchEvent(GridAdapter grid, MotionEvent input) {
        AppUtils.checkNotNullParameter(grid, "rv");
        AppUtils.checkNotNullParameter(input, "e");
        return this.intercepting;
    }
}
