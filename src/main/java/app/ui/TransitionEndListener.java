/*
 * Finishes a view transition when an animation ends, with the branch chosen by kind. Kind 0 ends
 * the parent's transition for the child and clears the fragment's stored animator. If an animator
 * was set and the child has left the parent, it tells the TransitionRunner that the fragment's
 * animation is done. Any other kind ends the transition and removes the request from a
 * ViewTransitionQueue instead.
 */
package app.ui;

import androidx.core.os.CancellationSignal;

import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final Object animatorHolder;

    public final View child;

    public final ViewGroup parent;

    public final Object transitionRunner;

    public final CancellationSignal transition;

    public final int kind;

    public TransitionEndListener(ViewGroup parent, View child,
        Fragment animatorHolder, TransitionRunner transitionRunner,
        CancellationSignal transition) {
        // The shown constructor always sets kind 0, so the holder and runner fields can be cast to
        // Fragment and TransitionRunner.
        this.kind = 0;

        this.parent = parent;
        this.child = child;
        this.animatorHolder = animatorHolder;
        this.transitionRunner = transitionRunner;
        this.transition = transition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                this.parent.endViewTransition(this.child);
                // The animator is read before it is cleared, so the check below still sees whether
                // one was set.
                Animator animator = ((Fragment) this.animatorHolder).getAnimator();
                ((Fragment) this.animatorHolder).setAnimator(null);
                // Completion is reported only when an animator was set and the child is no longer
                // attached to the parent, so a view that is still attached is not treated as
                // removed.
                if (animator != null && this.parent.indexOfChild(this.child) < 0) {
                    TransitionRunner transitionRunner = (TransitionRunner) this.transitionRunner;
                    Fragment fragment = (Fragment) this.animatorHolder;
                    CancellationSignal transition = this.transition;
                    transitionRunner.onAnimationDone(fragment, transition);
                }

                return;
            default:
                // In this branch the holder must be a BaseRequest and the runner a
                // ViewTransitionQueue, or the casts fail.
                this.parent.endViewTransition(this.child);
                ((ViewTransitionQueue) this.transitionRunner).removeRunnable((BaseRequest) this.animatorHolder, this.transition);
                return;
        }
    }
}
