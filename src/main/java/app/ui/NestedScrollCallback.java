/*
 * Extends NestedScrollingParent2 with a nested-scroll callback that also receives a consumed
 * array.
 */
package app.ui;

import android.view.View;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollCallback
        extends NestedScrollingParent2 {
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
