/*
 * Completes a view swap after a transition. When the transition ends, the listener detaches
 * itself, sets the target to GONE and makes each view in the list VISIBLE. Start, cancel, pause
 * and resume do nothing.
 */
package app.ui;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class ViewSwapListener implements Transition.TransitionListener {

    public final ArrayList views;
    public final View target;

    public ViewSwapListener(View target, ArrayList views) {
        this.target = target;
        this.views = views;

    }

    @Override
    public final void onTransitionEnd(Transition reference) {
        // Removed first, so a later run of the same transition does not repeat the swap.
        reference.removeListener(this);

        target.setVisibility(View.GONE);

        for (int i = 0, size = views.size(); i < size; i++) {
            Object o = views.get(i);
            // Every list element must be a View; anything else throws ClassCastException from
            // Class.cast.
            View.class.cast(o).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {

    }

    @Override
    public final void onTransitionCancel(Transition transition) {

    }

    @Override
    public final void onTransitionPause(Transition transition) {

    }

    @Override
    public final void onTransitionResume(Transition transition) {

    }
}
