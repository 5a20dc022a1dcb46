package app.ui;

import android.view.View;

/**
 * Attach listener on a menu popup's anchor (kind 1: the owner is a MenuPopup): when the anchor
 * leaves its window the popup's layout listener is taken off the anchor's tree, and this listener
 * removes itself.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final int kind;

    public AttachStateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        MenuPopup popup = (MenuPopup) this.owner;
        if (popup.treeObserver != null) {
            // The saved observer dies when the anchor moves to another tree; a fresh one is used.
            if (!popup.treeObserver.isAlive()) {
                popup.treeObserver = view.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
