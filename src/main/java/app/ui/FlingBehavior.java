/*
 * Turns touch events on a child of a CoordinatorContainer into vertical drags and flings.
 * onInterceptTouchEvent tracks the pointer and starts a drag once movement passes the touch slop.
 * It then scrolls through the subclass's scrollTo between minus the view's overlap height and 0,
 * and on release flings an OverScroller and posts a DeferredTask3 to animate it. onTouchEvent
 * hands move and up events to onInterceptTouchEvent and handles down and cancel itself. Both
 * methods share the drag flag, pointer id, last Y and velocity tracker, and both cast the view to
 * FilterBinding when scrolling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Behavior that drags and flings a view vertically in response to touch events.
 */
@SuppressWarnings({"ALL", "unused"})
public abstract class FlingBehavior extends ChildOffsetBehavior {
    // Negative until the first event, when it is read from ViewConfiguration for the parent's
    // context.
    public int touchSlop = -1;

    public boolean isDragging;
    // The pointer whose movement drives the drag. It is reset to INVALID_POINTER whenever a
    // gesture ends.
    public int activePointerId = INVALID_POINTER;

    // The Y of the last down or drag step, from which each move's delta is computed.
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    public OverScroller scroller;
    // The runnable currently posted for a fling animation, kept so that a new fling can remove it
    // first.
    public DeferredTask3 flingRunnable;

    private static final int INVALID_POINTER = -1;

    public FlingBehavior() {}

    public FlingBehavior(final int variant) {
        super(0);
    }

    /**
     * Scrolls the view to the given vertical offset within the given bounds.
     */
    public abstract int scrollTo(CoordinatorContainer parent, View view, int offset, int minOffset, int maxOffset);

    /**
     * Returns whether the view may be dragged.
     */
    public abstract boolean canDragView(View view);

    // Passes the full int range as limits, so the scroll is effectively unbounded.
    public final void scrollUnbounded(CoordinatorContainer coordinatorLayout, View child, int dy) {
        scrollTo(coordinatorLayout, child, dy, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns the current vertical scroll offset.
     */
    public abstract int getCurrentScroll();

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorContainer parent, final View view, final MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                // A down outside the view, or on a view that cannot be dragged, is not intercepted
                // and sets no tracking state.
                if (parent.isPointInChildBounds(view, x, y) && canDragView(view)) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                final int newY = (int) ev.getY(activePointerIndex);
                // diff is positive when the finger moves up. On the move that first exceeds the
                // slop, the slop is subtracted so the view does not jump; for example, with a slop
                // of 8 and a 20-pixel move up, the first scroll is 12.
                int diff = lastTouchY - newY;
                if (!isDragging && Math.abs(diff) > touchSlop) {
                    isDragging = true;
                    diff = diff > 0 ? diff - touchSlop : diff + touchSlop;
                }
                if (isDragging) {
                    lastTouchY = newY;
                    final int minOffset = -((FilterBinding) view).getOverlapHeight();
                    scrollTo(parent, view, getCurrentScroll() - diff, minOffset, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is in pixels per second, because the units passed are 1000.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = velocityTracker.getYVelocity(activePointerId);

                    final FilterBinding filterBinding = (FilterBinding) view;
                    final int initialY = -filterBinding.getTotalScrollRange();

                    // Scheduling another fling below... make sure the current one stops.
                    if (flingRunnable != null) {
                        view.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(view.getContext());
                    }
                    // The fling starts from the current top-and-bottom offset and is bounded
                    // vertically between minus the total scroll range and 0.
                    scroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0,
                            initialY,0);
                    // If the scroller still has frames to animate, the posted runnable drives
                    // them. Otherwise scrolling ends now, and an over-scrolled view is sent to its
                    // target state.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new DeferredTask3(this,parent, view);
                        view.postOnAnimation(flingRunnable);
                    } else {
                        ((ScrollHost)this).onScrollEnd(parent, filterBinding);
                        if (filterBinding.isOverScrolled) { // and we're over-scrolled...
                            filterBinding.setOverScrollState(filterBinding
                                    .getOverScrollTarget(ScrollHost.getOwner(parent)));
                        }
                    }
                }
                // Fall through
            case MotionEvent.ACTION_CANCEL:
                // Up falls through to here, so every gesture end clears the drag state and
                // recycles the tracker.
                isDragging = false;
                activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // This runs after the switch; after an up or cancel the tracker is already null, so
        // nothing is added.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Any event reaching here counts as intercepted. Only a down outside a draggable view, or
        // a move whose pointer is not found, returns false.
        return true;
    }

    @Override
    public final boolean onTouchEvent(final CoordinatorContainer parent, final View view, final MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Move and up events drag and fling the view the same way as in onInterceptTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE || ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // The result is onInterceptTouchEvent's: true for up, and for a move unless its
            // pointer is not found.
            return onInterceptTouchEvent(parent, view, ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new down clears the drag flag, so this method returns false for it.
                isDragging = false;
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                if (canDragView(view) && parent.isPointInChildBounds(view, x, y)) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int activePointerId = this.activePointerId;
                if (activePointerId == INVALID_POINTER) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }

                final int y2 = (int) ev.getY(pointerIndex);
                // Here crossing the touch slop only starts the drag; this case does not scroll.
                if (Math.abs(y2 - lastTouchY) > touchSlop) {
                    isDragging = true;
                    lastTouchY = y2;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Fall through
            case MotionEvent.ACTION_UP:
                // Up is routed to onInterceptTouchEvent above, so in practice this branch runs
                // only for cancel.
                isDragging = false;
                this.activePointerId = INVALID_POINTER;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // Down and cancel events are consumed only while a drag is under way.
        return isDragging;
    }
}
