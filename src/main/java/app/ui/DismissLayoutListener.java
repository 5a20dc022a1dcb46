/*
 * Detaches a global layout listener from the owner's host view when the popup is dismissed, so it
 * stops getting layout callbacks afterwards.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DismissLayoutListener(PopupOwner owner, GlobalLayoutDispatcher layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override public final void onDismiss() {
        // The observer is fetched at dismiss time rather than kept from when the listener was
        // added.
        ViewTreeObserver viewTreeObserver = owner.hostView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
