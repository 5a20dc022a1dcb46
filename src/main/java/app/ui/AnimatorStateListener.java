/*
 * One Animator listener class with three behaviours, chosen by the type field. Types 0 and 1 react
 * to HomeActivity animations; any other type drives a progress spinner loop. When a type 1
 * animation ends, it loads the rotate_in animator onto the loading view and attaches a type 0
 * listener, so the two animations run in sequence. When type 0 ends, it finishes charge loading
 * and wires the setting and close buttons. The spinner variant, built by the two-argument
 * constructor with type 2, steps the ProgressRing through one full cycle on each repeat.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;

import com.tortazo.vpoint.R;

public final class AnimatorStateListener implements Animator.AnimatorListener {

    public final Object target;

    public final int type;

    public final Object host;

    /**
     * Builds the spinner variant: type 2 falls into every default branch, target is the spinner
     * drawable and host is the ring whose state it steps.
     */
    public AnimatorStateListener(ProgressSpinnerDrawable progressSpinnerDrawable, ProgressRing circularProgressDrawable) {
        this.type = 2;
        this.target = progressSpinnerDrawable;
        this.host = circularProgressDrawable;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Types 0 and 1 only check the animator argument; the spinner variant ignores cancels.
        switch (this.type) {
            case 0:
                Intrinsics.checkParameter(animator, "");
                return;
            case 1:
                Intrinsics.checkParameter(animator, "");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkParameter(animator, "");
                return;
            case 1:
                Intrinsics.checkParameter(animator, "");
                return;
            default:
                // On each repeat the ring is first stepped to fraction 1, then startAngle,
                // sweepAngle and offset are copied into trimStart, radius and arrowRadius. The
                // color index then wraps through the colors array; for example, index 2 of 3
                // colors goes back to 0.
                ProgressRing circularProgressDrawable = (ProgressRing) this.host;
                ProgressSpinnerDrawable progressSpinnerDrawable = (ProgressSpinnerDrawable) this.target;
                progressSpinnerDrawable.stepAnimation(1.0f, circularProgressDrawable, true);
                circularProgressDrawable.trimStart = circularProgressDrawable.startAngle;
                circularProgressDrawable.radius = circularProgressDrawable.sweepAngle;
                circularProgressDrawable.arrowRadius = circularProgressDrawable.offset;
                circularProgressDrawable.setCurrentColorIndex((circularProgressDrawable.colorIndex + 1) % circularProgressDrawable.colors.length);
                // If started is set, the flag is cleared and the animator is restarted with a 1332
                // ms duration, and arrowEnabled is cleared if set. Otherwise rotationOffset grows
                // by one per repeat.
                if (progressSpinnerDrawable.started) {
                    progressSpinnerDrawable.started = false;
                    animator.cancel();
                    animator.setDuration(1332);
                    animator.start();
                    if (circularProgressDrawable.arrowEnabled) {
                        circularProgressDrawable.arrowEnabled = false;
                        return;
                    }
                    return;
                }
                progressSpinnerDrawable.rotationOffset++;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkParameter(animator, "");
                return;
            case 1:
                Intrinsics.checkParameter(animator, "");
                return;
            default:
                ((ProgressSpinnerDrawable) this.target).rotationOffset = 0.0f;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // host and target are read once; both HomeActivity cases cast them before use.
        int i = this.type;
        Object obj = this.host;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkParameter(animator, "");
                ((HomeActivity) obj).finishChargeLoading(false);
                ActivityHomeBinding abstractLayoutBinding = ((HomeActivity) obj).binding;
                if (abstractLayoutBinding != null) {
                    abstractLayoutBinding.actionBinding.settingButton.setOnClickListener(new ViewClickHandler2((HomeActivity) obj, 5));
                    ActivityHomeBinding abstractLayoutBinding2 = ((HomeActivity) obj).binding;
                    if (abstractLayoutBinding2 != null) {
                        abstractLayoutBinding2.actionBinding.closeButton.setOnClickListener(new ClickAction(2, (HomeActivity) obj, (HomeActivity) obj2));
                        return;
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            case 1:
                Intrinsics.checkParameter(animator, "");
                // Type 1 makes loading VISIBLE (0) and progress INVISIBLE (4, still taking space).
                // It then aims rotate_in at loading and chains a type 0 listener with the same
                // host and target, so type 0's end runs after the rotation.
                Animator loadAnimator = AnimatorInflater.loadAnimator(((HomeActivity) obj).getApplicationContext(), R.animator.rotate_in);
                ActivityHomeBinding abstractLayoutBinding3 = ((HomeActivity) obj).binding;
                if (abstractLayoutBinding3 != null) {
                    abstractLayoutBinding3.actionBinding.loading.setVisibility(0);
                    ActivityHomeBinding abstractLayoutBinding4 = ((HomeActivity) obj).binding;
                    if (abstractLayoutBinding4 != null) {
                        abstractLayoutBinding4.actionBinding.progress.setVisibility(4);
                        ActivityHomeBinding abstractLayoutBinding5 = ((HomeActivity) obj).binding;
                        if (abstractLayoutBinding5 != null) {
                            loadAnimator.setTarget(abstractLayoutBinding5.actionBinding.loading);
                            loadAnimator.addListener(new AnimatorStateListener((HomeActivity) obj, (HomeActivity) obj2, 0));
                            loadAnimator.start();
                            return;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * General constructor: i selects the behaviour, host is the activity whose binding is used,
     * and target is passed on to ClickAction.
     */
    public AnimatorStateListener(HomeActivity homeActivity, HomeActivity homeActivity2, int i) {
        this.type = i;
        this.host = homeActivity;
        this.target = homeActivity2;
    }
}
