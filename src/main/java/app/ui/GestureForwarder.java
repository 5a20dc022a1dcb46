/*
 * Relays every gesture-overlay callback (start, progress, end and cancel) to the HomeFragment
 * given at construction, each as the same handleBannerTouch call with the raw MotionEvent. The
 * overlay view is only checked and never used, so the fragment receives one stream of touches
 * without knowing which phase produced each.
 */
package app.ui;

import android.gesture.GestureOverlayView;
import android.view.MotionEvent;

public final class GestureForwarder implements GestureOverlayView.OnGestureListener {

    public final HomeFragment tracker;

    public GestureForwarder(HomeFragment homeFragment) {
        this.tracker = homeFragment;
    }

    @Override
    public final void onGesture(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        // Both arguments go through requireParameter before forwarding, and the other three
        // callbacks repeat this order.
        AppUtils.requireParameter(gestureOverlayView, "gestureOverlayView");
        AppUtils.requireParameter(motionEvent, "motionEvent");
        this.tracker.handleBannerTouch(motionEvent);
    }

    @Override
    public final void onGestureCancelled(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        AppUtils.requireParameter(gestureOverlayView, "gestureOverlayView");
        AppUtils.requireParameter(motionEvent, "motionEvent");
        this.tracker.handleBannerTouch(motionEvent);
    }

    @Override
    public final void onGestureEnded(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        AppUtils.requireParameter(gestureOverlayView, "gestureOverlayView");
        AppUtils.requireParameter(motionEvent, "motionEvent");
        this.tracker.handleBannerTouch(motionEvent);
    }

    @Override
    public final void onGestureStarted(GestureOverlayView gestureOverlayView, MotionEvent motionEvent) {
        AppUtils.requireParameter(gestureOverlayView, "gestureOverlayView");
        AppUtils.requireParameter(motionEvent, "motionEvent");
        this.tracker.handleBannerTouch(motionEvent);
    }
}
