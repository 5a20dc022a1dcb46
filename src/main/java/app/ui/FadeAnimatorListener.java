/*
 * Finishes a caption transition between two text views. When the animation starts, the incoming
 * view is made visible. When it ends, the owner records the new displayed state and drops its
 * reference to the animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final CaptionHelper owner;
    public final int state;
    public final TextView fadeView;
    public final int textMode;
    public final TextView resetView;

    public FadeAnimatorListener(CaptionHelper captionHelper, int state, TextView fadeView, int textMode, TextView resetView) {
        this.owner = captionHelper;
        this.state = state;
        this.fadeView = fadeView;
        this.textMode = textMode;
        this.resetView = resetView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CaptionHelper captionHelper = this.owner;
        captionHelper.displayedState = this.state;
        captionHelper.currentAnimator = null;
        TextView fadeView = this.fadeView;
        // All of the cleanup below is skipped when there is no outgoing view, so in that case
        // resetView keeps its animated offset and alpha.
        if (fadeView != null) {
            // 4 is View.INVISIBLE, so the view still keeps its layout space.
            fadeView.setVisibility(4);
            if (this.textMode == 1) {
                TextView errorView = captionHelper.errorView;
                if (errorView != null) {
                    errorView.setText(null);
                }
            }
            TextView resetView = this.resetView;
            if (resetView != null) {
                resetView.setTranslationY(0.0f);
                resetView.setAlpha(1.0f);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.resetView;
        if (textView != null) {
            // 0 is View.VISIBLE.
            textView.setVisibility(0);
        }
    }
}
