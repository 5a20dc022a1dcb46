/*
 * Drives a two-step cross-fade. A listener of nonzero type waits for the first animation to end,
 * then starts a 300 ms fade-in on the shown view. The fade-in carries a type-0 listener that swaps
 * visibility when it begins and removes both views' animations when it finishes.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Type 0 shows one view and hides the other when the animation starts, then clears both animations.
 * Any other type fades the shown view in once its own animation has ended.
 */
public final class FadeAnimationListener implements Animation.AnimationListener {

    public final int type;

    public final View shownView;

    public final View hiddenView;

    public FadeAnimationListener(View view, View view2, int i) {
        this.type = i;
        this.shownView = view;
        this.hiddenView = view2;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.type;
        View view = this.hiddenView;
        View view2 = this.shownView;
        switch (i) {
            case 0:
                view2.setAnimation(null);
                view.setAnimation(null);
                return;
            default:
                Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setDuration(300L);
                // Fill-after keeps the view at full opacity once the fade completes, instead of
                // snapping back to its alpha from before the animation.
                fadeIn.setFillAfter(true);
                fadeIn.setAnimationListener(new FadeAnimationListener(view2, view, 0));
                view2.startAnimation(fadeIn);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 0:
                // Visibility 0 is VISIBLE and 8 is GONE, so the hidden view also stops taking
                // layout space.
                this.shownView.setVisibility(0);
                this.hiddenView.setVisibility(8);
                return;
            default:
                return;
        }
    }
}
