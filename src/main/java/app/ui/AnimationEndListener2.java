/*
 * Animation listener that ignores start and repeat events and, when an animation ends, posts a
 * DispatchRunnable2 built from this listener with selector 0 onto the container's message queue.
 * The end handling therefore runs later on the UI thread rather than inside the animation
 * callback, and the runnable gets the host fragment, end action and cancellation signal through
 * this listener.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;
import android.view.animation.Animation;

public final class AnimationEndListener2 implements Animation.AnimationListener {
    public final Fragment host;
    public final ViewGroup container;
    public final EndAction endAction;
    public final CancellationSignal completion;

    public AnimationEndListener2(ViewGroup container, Fragment host, EndAction endAction, CancellationSignal completion) {
        this.container = container;
        this.host = host;
        this.endAction = endAction;
        this.completion = completion;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        DispatchRunnable2 runnable = new DispatchRunnable2(this, 0);
        this.container.post(runnable);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
