/*
 * On each animation frame, linearly interpolates two values between their start and end from the
 * animator's fraction. The results are written into the tab indicator layout's indicatorLeft and
 * indicatorRight, and a redraw is requested only when either one changed.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.WeakHashMap;

public final class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorLayout view;
    public final int startWidth;
    public final int endWidth;
    public final int startHeight;
    public final int endHeight;

    public SizeAnimatorListener(TabIndicatorLayout impl, int startWidth, int endWidth, int startHeight, int endHeight) {
        super();
        view = impl;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        final var fraction = animator.getAnimatedFraction();
        LinearInterpolator interpolator = (LinearInterpolator) com.google.android.material.animation.AnimationUtils.LINEAR_INTERPOLATOR;
        // For example, startWidth 10, endWidth 110 and fraction 0.25 give round(25) + 10 = 35.
        final var width = Math.round((endWidth - startWidth) * fraction) + startWidth;
        final var height = Math.round(fraction * (endHeight - startHeight)) + startHeight;
        // Skipping unchanged values avoids posting a redundant invalidate on frames where the
        // rounded size stays the same.
        if (width != view.indicatorLeft || height != view.indicatorRight) {
            view.indicatorLeft = width;
            view.indicatorRight = height;
            WeakHashMap map = ViewRegistry.viewMap;
            view.postInvalidateOnAnimation();
        }
    }
}
