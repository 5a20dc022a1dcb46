/*
 * Forwards touches that start inside a given area to a delegate view, and keeps forwarding while
 * the gesture stays within that area grown by the system touch slop. Each forwarded event is
 * shifted into the delegate's own coordinates. If the pointer is in the area but outside the
 * delegate's bounds, the event is moved to the delegate's centre instead. touchInside carries
 * state between the events of one gesture.
 */
package app.ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect originalBounds = new Rect();
    public final Rect slopBounds;
    public final Rect delegateBounds;
    public final View delegateView;
    public final int touchSlop;
    /**
     * Set by action 0 and read by later events, so only gestures that began inside originalBounds
     * are forwarded. Action 3 clears it.
     */
    public boolean touchInside;

    public ExpandedTouchDelegate(Rect bounds, Rect delegateBounds, View delegateView) {
        super(bounds, delegateView);
        this.touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();
        this.originalBounds.set(bounds);
        this.slopBounds = new Rect(bounds);
        int i = this.touchSlop;
        // Grows the area by the slop on each side. With a slop of 8, bounds (0,0,100,100) become
        // (-8,-8,108,108).
        this.slopBounds.inset(-i, -i);
        this.delegateBounds = new Rect(delegateBounds);
        this.delegateView = delegateView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int i = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean handled = false;
        boolean sendToDelegate = true;
        boolean hit = true;
        int action = motionEvent.getAction();
        if (action == 0) {
            if (this.originalBounds.contains(i, y)) {
                this.touchInside = true;
            } else {
                this.touchInside = false;
                sendToDelegate = false;
            }
        } else if (action == 1 || action == 2) {
            sendToDelegate = this.touchInside;
            if (sendToDelegate && !this.slopBounds.contains(i, y)) {
                hit = false;
            }
        } else if (action != 3) {
            sendToDelegate = false;
        } else {
            sendToDelegate = this.touchInside;
            this.touchInside = false;
        }
        if (sendToDelegate) {
            Rect rect = this.delegateBounds;
            if (hit && !rect.contains(i, y)) {
                // Inside the touch area but outside the view: deliver to the view's centre
                motionEvent.setLocation(this.delegateView.getWidth() / 2, this.delegateView.getHeight() / 2);
            } else {
                // Shifts the event into the view's frame. A touch at (150,40) with delegateBounds
                // left 120 and top 30 arrives as (30,10).
                motionEvent.setLocation(i - rect.left, y - rect.top);
            }
            // setLocation has already changed the caller's event object, and the delegate's result
            // is returned.
            handled = this.delegateView.dispatchTouchEvent(motionEvent);
        }
        return handled;
    }
}
