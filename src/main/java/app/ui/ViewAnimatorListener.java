/*
 * Listens to one ViewPropertyAnimator that moves and fades a view during an item change animation.
 * kind chooses the holder: 0 is the change's old holder and any other value its new one. When the
 * animation ends, it detaches from the animator and puts the view back at full opacity with no
 * translation. It then ends that holder's animation on the owner, drops the holder from the
 * owner's animations list, and lets the owner report completion once nothing is left.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {

    /**
     * 0 selects changeInfo.oldHolder, and every other value selects changeInfo.newHolder.
     */
    public final int kind;
    public final ItemAnimatorImpl owner;
    public final ItemChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimatorListener(ItemAnimatorImpl itemAnimator, ItemChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view, int i) {
        this.kind = i;
        this.owner = itemAnimator;
        this.holder = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        ItemAnimatorImpl itemAnimator = this.owner;
        ItemChangeInfo changeInfo = this.holder;
        switch (i) {
            case 0:
                ViewHolder2 viewHolder = changeInfo.oldHolder;
                itemAnimator.getClass();
                return;
            default:
                ViewHolder2 viewHolder2 = changeInfo.newHolder;
                itemAnimator.getClass();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        ItemAnimatorImpl itemAnimator = this.owner;
        ItemChangeInfo changeInfo = this.holder;
        View view = this.view;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        switch (i) {
            case 0:
                // Detaching first keeps later animations on the same animator from calling this
                // listener again.
                viewPropertyAnimator.setListener(null);
                // Resetting alpha and translation leaves the view in its resting state, so a
                // reused view does not keep the faded or shifted look.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.endAnimation(changeInfo.oldHolder);
                // The holder is removed before dispatchFinishedWhenDone runs, so that check no
                // longer counts this holder as running.
                itemAnimator.animations.remove(changeInfo.oldHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                itemAnimator.endAnimation(changeInfo.newHolder);
                itemAnimator.animations.remove(changeInfo.newHolder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }
}
