/*
 * Hides a sliding banner view once its animation ends, using GONE (8) rather than INVISIBLE so the
 * view also stops taking layout space; every mode value takes the same path.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SlideBannerView targetView;

    public HideOnAnimationEndListener(SlideBannerView slideBannerView, int mode) {
        this.mode = mode;
        this.targetView = slideBannerView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View view = this.targetView;
        switch (this.mode) {
            case 0:
                // A null animator fails this check before the view is touched.
                AppUtils.checkNotNullParameter(animator, "animation");
                view.setVisibility(8);
                return;
            default:
                AppUtils.checkNotNullParameter(animator, "animation");
                view.setVisibility(8);
                return;
        }
    }
}
