package app.ui;

import android.transition.Transition;

import java.util.ArrayList;

/**
 * Transition listener that binds views when a transition starts. It hands each non-null target
 * among exit, shared and enter, with that target's view list, to the TransitionBinder, always
 * passing null as the third argument. It removes itself from the transition when the transition
 * ends. Cancel, pause and resume do nothing.
 */
public final class SharedElementTransitionListener implements Transition.TransitionListener {

    public final TransitionBinder binder;
    public final Object exitTarget;
    public final ArrayList exitViews;
    public final Object sharedTarget;
    public final ArrayList sharedViews;
    public final Object enterTarget;
    public final ArrayList enterViews;

    public SharedElementTransitionListener(
            TransitionBinder binder,
            Object exitTarget,
            ArrayList exitViews,
            Object sharedTarget,
            ArrayList sharedViews,
            Object enterTarget,
            ArrayList enterViews
    ) {
        this.binder = binder;
        this.exitTarget = exitTarget;
        this.exitViews = exitViews;
        this.sharedTarget = sharedTarget;
        this.sharedViews = sharedViews;
        this.enterTarget = enterTarget;
        this.enterViews = enterViews;
    }

    /**
     * Each target is checked separately, so any mix of null and non-null targets is allowed, and
     * the lists are not touched for null targets.
     */
    @Override
    public final void onTransitionStart(Transition transition) {
        final TransitionBinder binder = this.binder;
        if (exitTarget != null) {
            binder.bindTargets(exitTarget, exitViews, null);
        }
        if (sharedTarget != null) {
            binder.bindTargets(sharedTarget, sharedViews, null);
        }
        if (enterTarget != null) {
            binder.bindTargets(enterTarget, enterViews, null);
        }
    }

    /**
     * Cancelling leaves the listener attached; only onTransitionEnd removes it.
     */
    @Override
    public final void onTransitionCancel(Transition transition) {

    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // After removal, a later run of the same Transition no longer binds these targets through
        // this listener.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {

    }

    @Override
    public final void onTransitionResume(Transition transition) {

    }
}
