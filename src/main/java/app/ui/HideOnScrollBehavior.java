/*
 * Slides a child view downward out of place or back to its resting position, depending on the
 * direction reported when a nested scroll stops. onNestedScrollStarted records the slide distance,
 * and onStopNestedScroll uses it. state tracks 1 for hidden and 2 for shown, so a repeat in the
 * same direction is ignored.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.material.animation.AnimationUtils;

public class HideOnScrollBehavior<V extends View> extends ViewBehavior {
    public ViewPropertyAnimator animator;
    public int state = 2;
    public int childHeight = 0;

    public HideOnScrollBehavior() {}

    public HideOnScrollBehavior(Context context, AttributeSet attrs) {
        super(0);
    }

    @Override
    public boolean onNestedScrollStarted(CoordinatorContainer coordinatorLayout, View child, int axes) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Computed only here as measured height plus bottom margin, so the hide distance reflects
        // the child's size at the last scroll start. The cast requires MarginLayoutParams.
        childHeight = child.getMeasuredHeight() + layoutParams.bottomMargin;
        return false;
    }

    public final void animateTranslation(View child, int translationY, long duration, TimeInterpolator interpolator) {
        animator = child.animate().translationY(translationY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new AnimatorCallback(this, 2));
    }

    @Override
    public final void onStopNestedScroll(View child, int type) {
        if (type > 0) {
            if (state == 1) return;
            // A running animation is cancelled first so the new translation starts from the
            // child's current position.
            if (animator != null) {
                animator.cancel();
                child.clearAnimation();
            }
            state = 1;
            // Hiding moves the child down by the recorded distance over 175 ms. Showing, below,
            // returns it to 0 over 225 ms. A type of 0 does nothing.
            animateTranslation(child, childHeight + 0, 175L, AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR);
        } else if (type < 0) {
            if (state == 2) return;
            if (animator != null) {
                animator.cancel();
                child.clearAnimation();
            }
            state = 2;
            animateTranslation(child, 0, 225L, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        }
    }

    @Override
    public final boolean isValidScrollType(int type) {
        return type == 2;
    }
}
