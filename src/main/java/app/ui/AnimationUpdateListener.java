package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animates the clear-text end icon with the animator's value: kind 0 sets its alpha, any other kind
 * its scale (both axes).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public AnimationUpdateListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        View icon = this.delegate.callbacks;
        switch (this.kind) {
            case 0:
                icon.setAlpha(value);
                return;
            default:
                icon.setScaleX(value);
                icon.setScaleY(value);
                return;
        }
    }
}
