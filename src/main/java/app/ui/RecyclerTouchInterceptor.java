/*
 * RecyclerView item touch listener whose public intercepting flag decides whether the list takes
 * touch events away from its children. While the flag is true, following events go to
 * onTouchEvent, which does nothing with them, so the touches are swallowed.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public boolean intercepting;

    public RecyclerTouchInterceptor() {
    }

    @Override
    public final void onTouchEvent(RecyclerView grid, MotionEvent input) {
        AppUtils.checkNotNullParameter(grid, "rv");
        AppUtils.checkNotNullParameter(input, "e");
    }

    /**
     * Disallow requests from children are ignored, so only the intercepting flag decides.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView grid, MotionEvent input) {
        AppUtils.checkNotNullParameter(grid, "rv");
        AppUtils.checkNotNullParameter(input, "e");
        return this.intercepting;
    }
}
