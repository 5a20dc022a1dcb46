/*
 * Keeps a view in the scene root's overlay for the life of a transition. It adds the view when the
 * transition starts and removes it on refresh or end. At end it also clears a saved-overlay tag
 * and unregisters itself. If the view already has a parent at start, it instead cancels the
 * transition's running animators and notifies its listeners.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

public final class ViewOverlayTransitionListener extends AbstractEmptyListener {
    public final TransitionBase transition;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View taggedView;

    public ViewOverlayTransitionListener(TransitionBase transitionBase, ViewGroup viewGroup, View view, View view2) {
        TransitionBase transitionBase2 = transitionBase;
        ViewGroup viewGroup2 = viewGroup;
        View view3 = view;
        View view4 = view2;
        this.transition = transitionBase2;
        this.sceneRoot = viewGroup2;
        this.overlayView = view3;
        this.taggedView = view4;
    }

    @Override
    public final void onRefresh() {
        ((ViewGroupOverlay) new InitializeRunnable(this.sceneRoot).overlay).remove(this.overlayView);
    }

    @Override
    public final void onTransitionStart() {
        View view = this.overlayView;
        // The overlay view is added only when it has no parent, since an Android view can be
        // attached to just one parent.
        if (view.getParent() == null) {
            ((ViewGroupOverlay) new InitializeRunnable(this.sceneRoot).overlay).add(view);
        } else {
            // Cancel the running animators and notify the registered callbacks.
            ItemTag itemTag = this.transition;
            ArrayList animators = itemTag.currentAnimators;
            int size = animators.size();
            // Iterates from the last index down; for example, three animators are cancelled at
            // indices 2, 1 and 0. This keeps the remaining indices valid if a cancel removes its
            // own entry.
            while (--size >= 0) {
                ((Animator) animators.get(size)).cancel();
            }
            ArrayList listeners = itemTag.listeners;
            if (listeners != null && listeners.size() > 0) {
                // Listeners are notified from a clone, so one that removes itself during onCancel
                // does not disturb this loop.
                ArrayList listenersCopy = (ArrayList) itemTag.listeners.clone();
                int count = listenersCopy.size();
                for (int i = 0; i < count; i++) {
                    ((TransitionCallback) listenersCopy.get(i)).onCancel();
                }
            }
        }
    }

    @Override
    public final void onTransitionEnd(ItemTag itemTag) {
        this.taggedView.setTag(R.id.save_overlay_view, null);
        ((ViewGroupOverlay) new InitializeRunnable(this.sceneRoot).overlay).remove(this.overlayView);
        // Unregistering from the finished transition stops this listener from running again on a
        // later transition of the same object.
        itemTag.removeListener(this);
    }
}
