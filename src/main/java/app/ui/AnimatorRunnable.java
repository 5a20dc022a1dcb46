/*
 * Runs one of two deferred actions chosen by the kind passed to the constructor: kind 0 starts
 * fading out a scroll indicator, and any other kind calls perform on a pending action. The target
 * is cast without checks, so it must match the kind.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AnimatorRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ScrollIndicatorOwner scrollIndicatorOwner = (ScrollIndicatorOwner) obj;
                int state = scrollIndicatorOwner.animationState;
                ValueAnimator animator = scrollIndicatorOwner.visibilityAnimator;
                // Only fade out while fading in (1) or fully shown (2)
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    // Cancelling the running fade-in leaves its animated value where it stopped,
                    // and the fade-out below starts from that value.
                    animator.cancel();
                }
                scrollIndicatorOwner.animationState = 3;
                // Starting from the current animated value keeps the alpha continuous, so an
                // indicator at 0.6 fades from 0.6 to 0 over 500 ms.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            default:
                ((PendingAction) obj).perform();
                return;
        }
    }
}
