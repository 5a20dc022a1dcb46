package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Presenter of an action menu's overflow (appcompat's ActionMenuPresenter): opens the overflow
 * popup from the overflow button, posted on the menu view so it opens after layout, and closes it
 * or a pending open again.
 */
public final class OverflowPresenter {
    public final Context context;
    /** The menu whose non-action items the overflow shows. */
    public MenuBuilder callbacks;
    /** The overflow button; null when the menu reserves no overflow. */
    public OverflowMenuButton anchor;
    /** The menu view; popups anchor to it when there is no overflow button. */
    public View fallbackAnchor;
    /** Told when a popup of this presenter opens or closes. */
    public androidx.appcompat.view.menu.MenuPresenter.Callback initializer;
    /** The open overflow popup, or null. */
    public DropdownPopup overflowPopup;
    /** The open submenu popup of an action button, or null. */
    public DropdownPopup subMenuPopup;
    /** The posted open of the overflow popup (TaskRunnable2 kind 0) until it has run. */
    public Runnable pendingOpen;

    public OverflowPresenter(Context context) {
        this.context = context;
    }

    public final boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }

    /**
     * Posts the opening of the overflow popup; false when there is no overflow button, menu or
     * menu view, no overflow item, or the popup is already open or about to open.
     */
    public final boolean showOverflowMenu() {
        if (anchor == null || isOverflowMenuShowing() || callbacks == null || fallbackAnchor == null
                || pendingOpen != null || callbacks.getNonActionItems().isEmpty()) {
            return false;
        }
        DropdownPopup popup = new DropdownPopup(this, context, callbacks, anchor);
        pendingOpen = new TaskRunnable2(0, this, popup);
        fallbackAnchor.post(pendingOpen);
        return true;
    }

    /** Cancels a pending open, or else dismisses the open overflow popup; false if neither. */
    public final boolean hideOverflowMenu() {
        if (pendingOpen != null && fallbackAnchor != null) {
            fallbackAnchor.removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        DropdownPopup popup = overflowPopup;
        if (popup != null) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
