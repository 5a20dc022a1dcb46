package app.ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The timeouts ForwardingTouchListener posts on ACTION_DOWN: kind 0 (tap timeout) stops the
 * host's parent from intercepting the gesture; kind 1 (medium-press timeout) starts forwarding to
 * the popup when the host is enabled and not long-clickable.
 */
public final class ForwardRunnable implements Runnable {
    public final ForwardingTouchListener owner;
    public final int kind;

    public ForwardRunnable(ForwardingTouchListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ForwardingTouchListener listener = this.owner;
        View hostView = listener.hostView;
        if (this.kind == 0) {
            ViewParent parent = hostView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelRunnables();
        if (!hostView.isEnabled() || hostView.isLongClickable()) {
            return;
        }
        if (!listener.onForwardStarted()) {
            return;
        }
        // Don't let the parent intercept our events.
        hostView.getParent().requestDisallowInterceptTouchEvent(true);
        // A synthetic cancel clears the host's own pressed state before the popup takes over.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        hostView.onTouchEvent(cancel);
        cancel.recycle();
        listener.forwarding = true;
    }
}
