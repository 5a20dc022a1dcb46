package app.ui;

import android.graphics.drawable.Drawable;

/**
 * A drawing driven by a keyframe animation (ProgressCompleteListener): the animation, whether it
 * has reached its end, and the drawable redrawn when that changes.
 */
public final class ProgressIndicatorState {
    public final BaseKeyframeAnimation2 animator;
    public final Drawable view;
    public boolean isComplete;

    public ProgressIndicatorState(BaseKeyframeAnimation2 animator, Drawable view) {
        this.animator = animator;
        this.view = view;
    }
}
