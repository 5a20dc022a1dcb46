package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * The fast-scroll indicator of a list: its thumb and track drawables, the track size and the thumb
 * offset and length along each axis, the visibility state (0 hidden, 1 visible, 2 dragging) and the
 * fade (animation state 0 out, 1 fading in, 2 in, 3 fading out) that shows and hides them.
 */
public final class ScrollIndicatorOwner {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = {};

    public final GridAdapter recyclerView;
    public final View container;
    public final StateListDrawable thumbView;
    public final Drawable trackView;
    public final int minLength;
    public final ValueAnimator visibilityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final Runnable hideRunnable = new AnimatorRunnable(this, 0);
    public int animationState = 0;
    public int state = 0;
    public int trackWidth = 0;
    public int trackHeight = 0;
    public boolean isVerticalVisible = false;
    public boolean isHorizontalVisible = false;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;

    public ScrollIndicatorOwner(GridAdapter recyclerView, StateListDrawable thumbView, Drawable trackView, int minLength) {
        this.recyclerView = recyclerView;
        this.container = recyclerView;
        this.thumbView = thumbView;
        this.trackView = trackView;
        this.minLength = minLength;
        // At the end of a fade the state settles: fully out hides the indicator, fully in keeps it.
        visibilityAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                if ((Float) visibilityAnimator.getAnimatedValue() == 0.0f) {
                    animationState = 0;
                    setState(0);
                } else {
                    animationState = 2;
                    container.invalidate();
                }
            }
        });
        visibilityAnimator.addUpdateListener(new AlphaUpdateListener(this));
    }

    /**
     * Dragging presses the thumb and keeps it shown; leaving the drag releases it and hides it after
     * 1200 ms, becoming visible hides it after 1500 ms. Any state but hidden fades the indicator in.
     */
    public void setState(int newState) {
        if (newState == 2 && this.state != 2) {
            thumbView.setState(PRESSED_STATE_SET);
            container.removeCallbacks(hideRunnable);
        }
        if (newState == 0) {
            container.invalidate();
        } else {
            show();
        }
        if (this.state == 2 && newState != 2) {
            thumbView.setState(EMPTY_STATE_SET);
            container.removeCallbacks(hideRunnable);
            container.postDelayed(hideRunnable, 1200);
        } else if (newState == 1) {
            container.removeCallbacks(hideRunnable);
            container.postDelayed(hideRunnable, 1500);
        }
        this.state = newState;
    }

    /** Fades the indicator in from wherever a fade-out stopped; does nothing while in or fading in. */
    public void show() {
        if (animationState == 3) {
            visibilityAnimator.cancel();
        } else if (animationState != 0) {
            return;
        }
        animationState = 1;
        visibilityAnimator.setFloatValues((Float) visibilityAnimator.getAnimatedValue(), 1.0f);
        visibilityAnimator.setDuration(500);
        visibilityAnimator.setStartDelay(0);
        visibilityAnimator.start();
    }
}
