package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Shows or hides the clear-text end icon around its animation: kind 0 (show) makes it visible when
 * the animation starts, any other kind (hide) makes it invisible when the animation ends.
 */
public final class EndIconAnimationListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public EndIconAnimationListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            this.delegate.host.setEndIconVisible(true);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind != 0) {
            this.delegate.host.setEndIconVisible(false);
        }
    }
}
