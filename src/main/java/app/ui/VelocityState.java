/*
 * Groups the state for tracking pointer motion on a ViewPager2: last event time, last position,
 * pointer id and a VelocityTracker, plus a callback and a GridAdapter fixed at construction. The
 * constructor sets only those three final fields, so velocityTracker starts null.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import android.view.VelocityTracker;

public final class VelocityState {
    public long eventTime;
    public final ViewPager2 listener;
    public float lastX;
    public int lastY;
    public final VelocityCallback callback;
    public int pointerId;
    public final GridAdapter scroller;
    public VelocityTracker velocityTracker;

    public VelocityState(ViewPager2 listener, VelocityCallback velocityCallback, GridAdapter gridAdapter) {
        this.listener = listener;
        this.callback = velocityCallback;
        this.scroller = gridAdapter;
    }
}
