/*
 * Forwards a touch gesture from a host view to the list of a popup once the finger drags out of
 * the host. While it is not forwarding, ACTION_DOWN posts two delayed ForwardRunnable instances,
 * and up or cancel removes them. A move beyond the host bounds plus the touch slop removes them,
 * stops the parent from intercepting, and, if onForwardStarted agrees, sends the host a cancel
 * event and starts forwarding. Later events are converted into the popup list's coordinates until
 * an up, a cancel or a refused event ends forwarding. Detaching from the window resets the state.
 */
package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View hostView;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    /**
     * Reused for both the host's and the target's screen positions, so no array is allocated per
     * event.
     */
    public final int[] hostLocation = new int[2];

    public ForwardRunnable tapRunnable;
    public ForwardRunnable longPressRunnable;

    public boolean forwarding;
    /**
     * The pointer tracked since ACTION_DOWN, so that moves follow the same finger and forwarded
     * events name it.
     */
    public int activePointerId;

    public ForwardingTouchListener(View hostView) {
        this.hostView = hostView;
        hostView.setLongClickable(true);
        hostView.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(hostView.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();

        // Use a medium-press timeout. Halfway between tap and long-press.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns the popup to which this forwarder is bound.
     *
     * @return the popup to which this forwarder is bound, or {@code null}
     */
    public abstract DismissableDialog getPopup();

    /**
     * Called when forwarding should begin.
     *
     * @return {@code true} to start forwarding, {@code false} to cancel
     */
    public abstract boolean onForwardStarted();

    /**
     * Always returns true, so at the end of the forwarding branch the state becomes exactly the
     * handled flag.
     */
    public boolean dismissPopup() {
        final DismissableDialog dialog = getPopup();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = this.forwarding;
        final View hostView = this.hostView;
        boolean forwarding;

        if (wasForwarding) {
            boolean handled = false;
            final DismissableDialog popup = getPopup();
            if (popup != null && popup.isShowing()) {
                final PopupListView target = popup.getInfo();
                if (target != null && target.isShown()) {
                    // Convert the event from host coordinates to target coordinates.
                    final MotionEvent targetEvent = MotionEvent.obtainNoHistory(event);
                    final int[] location = this.hostLocation;
                    // Adding the host's screen offset and then subtracting the target's maps the
                    // point across: with the host at (100,200), the target at (50,400) and a touch
                    // at (10,10), the result is (60,-190).
                    hostView.getLocationOnScreen(location);
                    targetEvent.offsetLocation(location[0], location[1]);
                    target.getLocationOnScreen(location);
                    targetEvent.offsetLocation(-location[0], -location[1]);
                    final boolean forwarded = target.onForwardedEvent(targetEvent, activePointerId);
                    targetEvent.recycle();

                    final int action = event.getActionMasked();
                    // Up and cancel end forwarding even when the target accepted the event.
                    final boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                    handled = forwarded && keepForwarding;
                }
            }
            // Because the or short-circuits, the popup is dismissed only when the event was not
            // handled.
            forwarding = handled || !dismissPopup();

        } else {
            forwarding = false;

            if (hostView.isEnabled()) {
                boolean longPress = false;
                final int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        activePointerId = event.getPointerId(0);
                        if (tapRunnable == null) {
                            // Both runnables are created lazily and reused on every later
                            // ACTION_DOWN.
                            tapRunnable = new ForwardRunnable(this, 0);
                        }
                        hostView.postDelayed(tapRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new ForwardRunnable(this, 1);
                        }
                        hostView.postDelayed(longPressRunnable, longPressTimeout);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        final int activePointerIndex = event.findPointerIndex(activePointerId);
                        // findPointerIndex gives a negative index once the tracked pointer is
                        // gone, and such moves are ignored.
                        if (activePointerIndex >= 0) {
                            final float x = event.getX(activePointerIndex);
                            final float y = event.getY(activePointerIndex);
                            final float touchSlop = this.touchSlop;
                            // Checks in view-local coordinates widened by the slop on each side:
                            // with a width of 200 and a slop of 16, x must lie in [-16, 216).
                            final boolean contains = x >= -touchSlop
                                    && y >= -touchSlop
                                    && x < hostView.getRight() - hostView.getLeft() + touchSlop
                                    && y < hostView.getBottom() - hostView.getTop() + touchSlop;
                            if (!contains) {
                                cancelRunnables();
                                // Don't let the parent intercept our events.
                                hostView.getParent().requestDisallowInterceptTouchEvent(true);
                                // Set only when the finger leaves the widened bounds; this alone
                                // lets forwarding start.
                                longPress = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        cancelRunnables();
                        break;
                }

                // onForwardStarted is asked only after a drag-out; if it returns false, this event
                // is not claimed.
                if (longPress && onForwardStarted()) {
                    forwarding = true;
                    // Make sure we cancel any ongoing touch events.
                    final long now = SystemClock.uptimeMillis();
                    // Sends a cancel to the host so that its own press handling for this gesture
                    // ends before the popup takes over.
                    final MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    hostView.onTouchEvent(cancel);
                    cancel.recycle();
                }
            }
        }

        this.forwarding = forwarding;
        // The event that ends forwarding still counts as consumed, because wasForwarding is true
        // for it.
        return forwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Unused.
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Clears the gesture state so that a reattached view starts fresh; only the tap runnable
        // is removed here.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        final ForwardRunnable heldRunnable = tapRunnable;
        if (heldRunnable != null) {
            hostView.removeCallbacks(heldRunnable);
        }
    }

    /**
     * Cancels any currently active long-press or tap timeouts.
     */
    public final void cancelRunnables() {
        final ForwardRunnable hostLongRunnable = longPressRunnable;
        if (hostLongRunnable != null) {
            hostView.removeCallbacks(hostLongRunnable);
        }

        final ForwardRunnable hostTapRunnable = tapRunnable;
        if (hostTapRunnable != null) {
            hostView.removeCallbacks(hostTapRunnable);
        }
    }
}
