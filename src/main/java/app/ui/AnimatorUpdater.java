/*
 * Serves as one animator update listener for two kinds of animation, chosen by kind. Kind 0 feeds
 * the animated float into a spinner drawable's colour and step for one ring and then redraws it.
 * Any other kind passes the float to a shape drawable's interpolation.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatorUpdater(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * getAnimatedValue is cast to Float in both branches, so the animator must animate floats or a
     * ClassCastException follows.
     */
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ProgressSpinnerDrawable progressSpinnerDrawable = (ProgressSpinnerDrawable) this.target;
                ProgressRing progressRing = (ProgressRing) this.payload;
                // getClass() throws a NullPointerException when target is null, before the static
                // updateColor call, which would not otherwise touch the instance.
                progressSpinnerDrawable.getClass();
                ProgressSpinnerDrawable.updateColor(floatValue, progressRing);
                progressSpinnerDrawable.stepAnimation(floatValue, progressRing, false);
                // Colour and step only change the drawable's state; invalidateSelf asks for a
                // redraw so the new frame appears.
                progressSpinnerDrawable.invalidateSelf();
                return;
            // Only payload is used here, so it must be a MaterialShapeDrawable; target is ignored.
            default:
                ((com.google.android.material.shape.MaterialShapeDrawable) this.payload).setInterpolation(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
