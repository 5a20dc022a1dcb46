package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The layout over a window's content and its action bar (appcompat ActionBarOverlayLayout): the
 * bar's container (contentView), found under root, slides in and out (SlideAnimationTask); the
 * bar's toolbar decor.
 */
public class AnimatedPanel implements ContentParent {
    public final View root;
    public View contentView;
    public ToolbarWrapper decorToolbar;
    public ViewPropertyAnimator currentAnimator;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            currentAnimator = null;
        }
    };

    public AnimatedPanel(View root) {
        this.root = root;
    }

    public void resolveChildren() {
        if (contentView == null) {
            contentView = root.findViewById(androidx.appcompat.R.id.action_bar_container);
        }
    }

    public void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }
}
