/*
 * When a transition ends, sets one view to GONE and each view in a list to VISIBLE, then detaches
 * itself so this runs once. Start re-registers it, and cancel, pause and resume do nothing.
 */
package app.ui;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class TransitionVisibilityListener implements Transition.TransitionListener {

    public final View hiddenView;

    public final ArrayList shownViews;

    public TransitionVisibilityListener(View hiddenView, ArrayList shownViews) {
        this.hiddenView = hiddenView;
        this.shownViews = shownViews;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Removing before adding leaves exactly one registration even if this listener was already
        // attached.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        this.hiddenView.setVisibility(View.GONE);
        // The list is read only at end time, so views added to it before the transition ends are
        // shown too.
        ArrayList fadeInViews = this.shownViews;
        for (int i = 0; i < fadeInViews.size(); i++) {
            ((View) fadeInViews.get(i)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A cancelled transition changes no visibility and leaves this listener attached.
     */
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
