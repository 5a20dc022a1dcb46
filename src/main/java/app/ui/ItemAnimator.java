/*
 * Base for item animators working on a GridAdapter-backed list. Subclasses supply the animate, run
 * and isRunning methods. endAnimation and dispatchAnimationFinished do the shared cleanup after an
 * animation. endAnimation reaches the list, its ChildViewTracker and its recycler through the
 * listener, which it casts to ChildViewObserver, so cleanup only happens when such a listener is
 * set. The constructor fixes the durations at 120 for add and remove and 250 for move and change.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public ItemAnimatorListener listener = null;
    public final ArrayList pendingAnimations = new ArrayList();
    public final long addDuration;
    public final long removeDuration;
    public final long moveDuration;
    public final long changeDuration;

    public ItemAnimator() {
        addDuration = 120L;
        removeDuration = 120L;
        moveDuration = 250L;
        changeDuration = 250L;
    }

    public final void endAnimation(ViewHolderWrapper holder) {
        ItemAnimatorListener animatorListener = this.listener;
        if (animatorListener != null) {
            ChildViewObserver childViewObserver = (ChildViewObserver) animatorListener;
            View view = holder.itemView;
            boolean canRemove = false;
            holder.setRecyclable(true);
            // The shadowed link is cleared only when there is no shadowing holder, but the
            // shadowing link is always cleared.
            if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
                holder.shadowedHolder = null;
            }
            holder.shadowingHolder = null;
            // A holder with flag bit 16 set is left in place and skips all removal work.
            if ((holder.flags & 16) == 0) {
                canRemove = true;
            }
            if (canRemove) {
                GridAdapter gridAdapter = childViewObserver.recyclerView;
                // Layout requests are held off during the removal and resumed at the end, with an
                // argument that is true when nothing was removed.
                gridAdapter.suppressLayoutRequests();
                ChildViewTracker childTracker = gridAdapter.childTracker;
                ChildViewObserver trackerObserver = childTracker.observer;
                int indexOfChild = trackerObserver.recyclerView.indexOfChild(view);
                boolean removed = true;
                // A view that is not a child is only released from the hidden set. A child is
                // removed only if it is marked hidden; a visible child counts as not removed.
                if (indexOfChild == -1) {
                    childTracker.releaseHiddenView(view);
                } else if (childTracker.hiddenViews.isSet(indexOfChild)) {
                    childTracker.hiddenViews.clear(indexOfChild);
                    childTracker.releaseHiddenView(view);
                    trackerObserver.removeItemAt(indexOfChild);
                } else {
                    removed = false;
                }
                // Only a view that was actually removed is unscrapped and recycled.
                if (removed) {
                    ViewHolderWrapper removedHolder = GridAdapter.holderOf(view);
                    gridAdapter.recycler.unscrapHolder(removedHolder);
                    gridAdapter.recycler.recycleHolder(removedHolder);
                }
                gridAdapter.resumeLayoutRequests(!removed);
                // A view that was not removed but is detached from its parent is dropped as a
                // detached view instead.
                if (!removed && holder.isDetachedFromParent()) {
                    gridAdapter.removeDetachedView(view, false);
                }
            }
        }
    }

    public static void dispatchAnimationFinished(ViewHolderWrapper viewHolder) {
        // Mask 14 keeps bits 2, 4 and 8, but only bit 4 is tested. For example, flags 6 give 6,
        // bit 4 is set, so no callback runs. Flags 2 give 2, so the owner's onHolderFinished runs
        // when an owner exists.
        int maskedFlags = viewHolder.flags & 14;
        if (viewHolder.shouldIgnore()) {
            return;
        }
        if ((maskedFlags & 4) == 0) {
            GridAdapter owner = viewHolder.owner;
            if (owner != null) {
                owner.onHolderFinished(viewHolder);
            }
        }
    }

    public abstract void runPendingAnimations();

    public abstract boolean animateChange(ViewHolderWrapper viewHolderWrapper, ViewHolderWrapper viewHolderWrapper2, ItemHolderInfo itemHolderInfo, ItemHolderInfo itemHolderInfo2);

    public abstract void animateRemove(ViewHolderWrapper viewHolderWrapper);

    public abstract boolean isRunning();
}
