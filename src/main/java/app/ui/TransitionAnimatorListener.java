/*
 * Forwards animator events to a TutorialCallbacks: start calls onShow, end calls onDismiss, and
 * cancel calls onClick with the stored view.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Object host;
    public final Object callback;
    public final Object view;

    /**
     * The fields are typed Object. callback must be a TutorialCallbacks and view a View, or the
     * casts throw when an event fires.
     */
    public TransitionAnimatorListener(Object obj, Object obj2, Object obj3) {
        this.host = obj;
        this.callback = obj2;
        this.view = obj3;
    }

    /**
     * A cancelled Android animator still reports onAnimationEnd afterwards, so a cancel produces
     * onClick followed by onDismiss.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        ((TutorialCallbacks) this.callback).onClick((View) this.view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((TutorialCallbacks) this.callback).onDismiss();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ((TutorialCallbacks) this.callback).onShow();
    }
}
