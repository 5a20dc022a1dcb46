/*
 * Invalidates the parent of the owner's panel view on every animation frame, so the parent redraws
 * while the animation runs.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class ParentInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MenuPanelCallback owner;

    public ParentInvalidateListener(MenuPanelCallback callback, View view) {
        super();
        this.owner = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The owner's own owner must be a PanelHost whose panel view has a View parent.
        View menuView = ((PanelHost) owner.owner).panelView;
        View parent = (View) (menuView).getParent();
        parent.invalidate();
    }
}
