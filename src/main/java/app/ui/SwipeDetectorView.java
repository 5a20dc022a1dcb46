/*
 * Watches touches passing through onInterceptTouchEvent to detect horizontal swipes. On down it
 * records the x position, re-enables the listener's swipe handling and clears the
 * disallow-intercept request on the listener's delegate layout. A move further than the touch slop
 * flags a swipe and disables the listener's swipe handling. On up, a flagged swipe of at least 100
 * px is reported as "LEFT" or "RIGHT". Any other action, and a null event, re-enables swipe
 * handling. Only a move past the slop returns false directly; every other path defers to the
 * superclass.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class SwipeDetectorView extends ListBinding {
    public boolean isSwiping;
    public SwipeListener listener;
    public float downX;
    /**
     * The touch slop is scaled for this display and read once at construction. Drags no longer
     * than it are not swipes.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public SwipeDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RuntimeChecks.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Integer valueOf;
        if (event == null) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(event.getAction());
        }
        // Action values 0, 2 and 1 are MotionEvent's ACTION_DOWN, ACTION_MOVE and ACTION_UP. A
        // null event falls through to the last branch.
        if (valueOf != null && valueOf.intValue() == 0) {
            SwipeListener swipeListener = this.listener;
            if (swipeListener != null) {
                ((SwipeListener) swipeListener).setSwipeEnabled(true);
            }
            this.downX = event.getX();
            // Resets the flag so each new gesture starts unflagged.
            this.isSwiping = false;
            SwipeListener swipeListener2 = this.listener;
            if (swipeListener2 != null) {
                SwipeListener handler = (SwipeListener) swipeListener2;
                int i = TransactionStatementDialog.INITIAL_STATE;
                handler.delegate.layoutListener.onRequestDisallowInterceptTouchEvent(false);
            }
        } else {
            if (valueOf != null && valueOf.intValue() == 2) {
                float f = this.downX;
                float x = event.getX();
                float abs = Math.abs(f - x);
                // Horizontal drag beyond the touch slop counts as a swipe
                if (this.isSwiping || abs > this.touchSlop) {
                    this.isSwiping = true;
                    SwipeListener swipeListener3 = this.listener;
                    if (swipeListener3 != null) {
                        ((SwipeListener) swipeListener3).setSwipeEnabled(false);
                    }
                    // Once a swipe is flagged, every later move returns false without reaching the
                    // superclass.
                    return false;
                }
            } else {
                if (valueOf == null || valueOf.intValue() != 1) {
                    SwipeListener swipeListener4 = this.listener;
                    if (swipeListener4 != null) {
                        ((SwipeListener) swipeListener4).setSwipeEnabled(true);
                    }
                } else {
                    float f2 = this.downX;
                    float x2 = event.getX();
                    // This value is positive when the finger moved left. For example, down at 300
                    // and up at 150 gives 150, which is reported as "LEFT".
                    float x3 = f2 - x2;
                    float abs2 = Math.abs(x3);
                    // A release with no earlier move past the slop reports nothing, even if the up
                    // position is far from the down position.
                    if (this.isSwiping) {
                        this.isSwiping = false;
                        // Report the direction of a swipe of at least 100px
                        if (abs2 >= 100.0f) {
                            if (x3 > 0.0f) {
                                SwipeListener swipeListener5 = this.listener;
                                if (swipeListener5 != null) {
                                    ((SwipeListener) swipeListener5).onSwipe("LEFT");
                                }
                            } else {
                                SwipeListener swipeListener6 = this.listener;
                                if (swipeListener6 != null) {
                                    ((SwipeListener) swipeListener6).onSwipe("RIGHT");
                                }
                            }
                        }
                    }
                    SwipeListener swipeListener7 = this.listener;
                    if (swipeListener7 != null) {
                        ((SwipeListener) swipeListener7).setSwipeEnabled(true);
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
