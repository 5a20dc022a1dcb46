/*
 * Drives a view's scroll offset from an integer ValueAnimator. Each frame adds a fixed offset to
 * the animated value, stores the sum on the view, and redraws only while offset plus bound is not
 * negative.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final OffsetView view;
    public final int offset;
    public final int bound;

    public OffsetAnimatorListener(OffsetView view, int offset, int bound) {
        this.view = view;
        this.offset = offset;
        this.bound = bound;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.scrollOffset = (int)((Integer)animator.getAnimatedValue()) + this.offset;
        // With offset 10, bound 20 and animated value -40, the offset is -30; since -30 + 20 < 0,
        // no redraw happens.
        if (view.scrollOffset + bound >= 0) view.invalidate();
    }
}
