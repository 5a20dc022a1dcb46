/*
 * Extends ScrollCallbackBase with a nested-scroll callback that takes consumed and unconsumed
 * deltas, a type and a consumed array.
 */
package app.ui;

import android.view.View;

public interface NestedScrollCallback
        extends ScrollCallbackBase {
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
