/*
 * Moves an AnimatedPanel's content view vertically. It cancels any running animation, stores the
 * new animator in currentAnimator, and attaches the panel's shared listener.
 */
package app.ui;

// Mode 0 slides the panel back into place; any other mode slides it up by its own height
public final class SlideAnimationTask implements Runnable {
    public final int mode;
    public final AnimatedPanel target;

    public SlideAnimationTask(
            final AnimatedPanel target,
            final int mode
    ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            default: {
                final AnimatedPanel ap = this.target;
                // cancelAnimation runs before the new animator is stored, so currentAnimator
                // always refers to the latest animation.
                ap.cancelAnimation();
                ap.currentAnimator = ap.contentView.
                        animate().
                        translationY(
                                0.0f -
                                        ap.contentView.getHeight()
                        ).
                        setListener(
                                ap.animatorListener
                        );

                break;
            }
            case 0: {
                final AnimatedPanel ap = this.target;
                ap.cancelAnimation();
                ap.currentAnimator = ap.contentView.animate().
                        translationY(0.0f).
                        setListener(
                                ap.animatorListener
                        );

                break;
            }
        }
    }
}
