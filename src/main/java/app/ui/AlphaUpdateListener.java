/*
 * Applies each animation frame's value as one alpha to the owner's thumb and track views, then
 * invalidates the container so both redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollIndicatorOwner owner;

    public AlphaUpdateListener(ScrollIndicatorOwner indicator) {
        owner = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // A Float from 0 to 1 scales to 0–255; 0.5 gives 127.5, truncated to 127.
        int alpha = (int) ((Float) animator.getAnimatedValue() * 255.0f);
        owner.thumbView.setAlpha(alpha);
        owner.trackView.setAlpha(alpha);
        owner.container.invalidate();
    }
}
