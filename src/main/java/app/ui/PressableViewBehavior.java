/*
 * A swipe-to-dismiss behavior that only dismisses DismissibleView children and checks a shared
 * SharedTracker alongside its own PressTracker on touch. A down event inside the child's bounds,
 * and any up or cancel event, passes tracker.token and the shared current value to a.q. Every
 * event then goes on to the SwipeDismissBehavior handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import com.google.android.gms.internal.measurement.a;

public class PressableViewBehavior extends SwipeDismissBehavior<View> {

    public final PressTracker pressTracker = new PressTracker(this);

    @Override
    public final boolean canSwipeDismissView(View child) {
        return child instanceof DismissibleView;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        PressTracker tracker = pressTracker;
        int actionMasked = ev.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                // The shared tracker is created with argument 8 on first use and reused by every
                // later event.
                if (SharedTracker.instance == null) {
                    SharedTracker.instance = new SharedTracker(8);
                }
                SharedTracker shared = SharedTracker.instance;
                a.q(tracker.token);
                // shared.current is read only while holding shared.lock.
                synchronized (shared.lock) {
                    a.q(shared.current);
                }
            }
        } else if (parent.isPointInChildBounds(child, (int) ev.getX(), (int) ev.getY())) {
            if (SharedTracker.instance == null) {
                SharedTracker.instance = new SharedTracker(8);
            }
            SharedTracker shared = SharedTracker.instance;
            a.q(tracker.token);
            synchronized (shared.lock) {
                a.q(shared.current);
            }
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
