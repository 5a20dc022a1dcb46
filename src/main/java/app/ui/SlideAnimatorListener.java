/*
 * Listens to one view's move animation for ItemAnimatorImpl. deltaX and deltaY record which axes
 * moved, so a cancel resets only those translations. When the animation ends, the holder goes back
 * to the owner, which ends its animation, drops it from moveAnimations and checks whether the
 * running animations are done.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimatorImpl owner;
    public final ViewPropertyAnimator animator;
    public final ViewHolderWrapper holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;

    public SlideAnimatorListener(ItemAnimatorImpl itemAnimatorImpl, ViewHolderWrapper viewHolderWrapper, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = itemAnimatorImpl;
        this.holder = viewHolderWrapper;
        this.deltaX = i;
        this.view = view;
        this.deltaY = i2;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // A cancel puts each moved axis back at translation 0, the view's laid-out position; an
        // axis with a zero delta was never translated and is left alone.
        int i = this.deltaX;
        View view = this.view;
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ViewHolderWrapper viewHolderWrapper = this.holder;
        // The listener is removed first because a view's ViewPropertyAnimator is reused for later
        // animations of that view, which would otherwise call back here again.
        this.animator.setListener(null);
        ItemAnimatorImpl itemAnimatorImpl = this.owner;
        itemAnimatorImpl.endAnimation(viewHolderWrapper);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone runs, so that check
        // sees a list that no longer holds it.
        itemAnimatorImpl.moveAnimations.remove(viewHolderWrapper);
        itemAnimatorImpl.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
