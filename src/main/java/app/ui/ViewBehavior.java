/*
 * Base behaviour for a child of a CoordinatorContainer in which every hook has a do-nothing
 * default. Touches and nested scrolls are declined, no dependencies are reported, and saving state
 * yields an empty state. Subclasses override only the hooks they need. onStartNestedScroll and
 * onNestedScroll are the only defaults that call other hooks.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public abstract class ViewBehavior {
    public ViewBehavior() {
    }

    /**
     * The int argument is ignored, so both constructors build the same empty object.
     */
    public ViewBehavior(int i) {
    }

    public boolean isScrolling(View view) {
        return false;
    }

    public void onDetach() {
    }

    public boolean isDirty(View view) {
        return false;
    }

    public Parcelable onSaveInstanceState(View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public boolean onInterceptTouchEvent(CoordinatorContainer coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorContainer coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorContainer coordinatorLayout, View view, View view2, View view3, int i, int i2) {
        // Accepts only when the last argument is 0 and isValidScrollType returns true for i. Since
        // that default returns false, a subclass must override one of them to take part.
        if (i2 == 0) {
            return isValidScrollType(i);
        }
        return false;
    }

    public boolean onStartNestedScrollAxes(CoordinatorContainer coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public boolean onNestedScrollStarted(CoordinatorContainer coordinatorLayout, View view, int i) {
        return false;
    }

    public boolean isValidScrollType(int scrollAxes) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorContainer coordinatorLayout, View view, View view2, int i) {
    }

    public void onStopNestedScroll(View child, int i) {
    }

    public boolean isChildRelated(View rootView, View view) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorContainer coordinatorLayout, View parent, View child, int i, int[] result, int i2) {
    }

    public void onNestedScroll(CoordinatorContainer coordinatorLayout, View view, View view2, int dxProgress, int dxEvent, int dyProgress, int dyEvent, int i, int[] result) {
        // result must have at least two slots, and the values are added to whatever the caller
        // already stored there. When i is 0, the scroll is then ended through onStopNestedScroll
        // with dxEvent as its int.
        result[0] = result[0] + dyProgress;
        result[1] = result[1] + dyEvent;
        if (i == 0) {
            onStopNestedScroll(view, dxEvent);
        }
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorContainer coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }
}
