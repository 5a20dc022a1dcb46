/*
 * Chains two MotionLayout transitions on HomeFragment's binding, acting only when a transition
 * completes. A listener with any step other than 0 replaces itself with a new step-0 listener and
 * runs glitter_animation to its end. When that completes, the step-0 listener switches to
 * fade_in_google_pay_view_after_animation, runs it to its end and removes itself, so the fade
 * plays once after the glitter.
 */
package app.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.tortazo.vpoint.R;

public final class TransitionCompletionListener implements MotionLayout.TransitionListener {

    public final HomeFragment owner;
    /**
     * 0 selects the follow-up fade action; any other value selects the glitter start.
     */
    public final int step;

    public TransitionCompletionListener(HomeFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    /**
     * Only completion matters here; the interface's other callbacks are left empty.
     */
    @Override
    public final void onTransitionChange(MotionLayout view, int startId, int endId, float progress) {
        // Do nothing
    }

    @Override
    public final void onTransitionCompleted(MotionLayout view, int currentState) {
        HomeFragment owner = this.owner;
        switch (this.step) {
            case 0:
                AuthScreenBinding authScreenBinding =
                        owner.binding;
                // Unlike the other reads, this local is assigned only when the binding is
                // non-null, so it stays null if the RuntimeChecks call returns.
                AuthScreenBinding authScreenBinding2 = null;
                if (authScreenBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding = null;
                }
                authScreenBinding.motionLayout.setTransition(R.id.fade_in_google_pay_view_after_animation);
                AuthScreenBinding authScreenBinding3 =
                        owner.binding;
                if (authScreenBinding3 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding3 = null;
                }
                authScreenBinding3.motionLayout.transitionToEnd();
                AuthScreenBinding authScreenBinding4 =
                        owner.binding;
                if (authScreenBinding4 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                } else {
                    authScreenBinding2 = authScreenBinding4;
                }
                // Detaching after starting the fade means the fade's completion reaches no
                // listener, which ends the chain.
                authScreenBinding2.motionLayout.setTransitionListener(null);
                return;
            default:
                AuthScreenBinding authScreenBinding5 =
                        owner.binding;
                if (authScreenBinding5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding5 = null;
                }
                // The new step-0 listener is installed before transitionToEnd, so the glitter
                // transition's completion goes to it rather than to this instance.
                authScreenBinding5.motionLayout.setTransitionListener(null);
                AuthScreenBinding authScreenBinding7 =
                        owner.binding;
                if (authScreenBinding7 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding7 = null;
                }
                authScreenBinding7.motionLayout.setTransitionListener(new TransitionCompletionListener(owner, 0));
                AuthScreenBinding authScreenBinding8 =
                        owner.binding;
                if (authScreenBinding8 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding8 = null;
                }
                authScreenBinding8.motionLayout.setTransition(R.id.glitter_animation);
                AuthScreenBinding authScreenBinding9 =
                        owner.binding;
                if (authScreenBinding9 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    authScreenBinding9 = null;
                }
                authScreenBinding9.motionLayout.transitionToEnd();
                return;
        }
    }

    @Override
    public final void onTransitionStarted(MotionLayout view, int startId, int endId) {
        // Do nothing
    }

    @Override
    public final void onTransitionTrigger(MotionLayout view, int triggerId, boolean positive, float progress) {
        // Do nothing
    }

}
