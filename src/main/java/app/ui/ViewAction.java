/*
 * Forwards touches from hostView to a popup, acting on one of two view kinds picked by the kind
 * field. Each ForwardingListener callback switches on kind. A kind of 0 drives the overflow
 * presenter, which opens, exposes and hides the overflow popup. Any other value uses the spinner
 * view, with payload as the popup.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

/**
 * Wraps one of two views, chosen by kind: 0 means view is an OverflowMenuButton, any other value
 * means a spinner (TextDirectionView) whose popup is payload.
 */
public final class ViewAction extends ForwardingListener {
    public final int kind;
    public final View view;
    public final Object payload;

    public ViewAction(View view, View hostView, Object payload, int kind) {
        super(hostView);
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.kind) {
            case 0:
                ((OverflowMenuButton) this.view).presenter.showOverflowMenu();
                return true;
            default:
                TextDirectionView spinner = (TextDirectionView) this.view;
                // Only a popup that is not already showing gets the spinner's text direction and
                // alignment; true is returned either way.
                if (!spinner.popup.isShowing()) {
                    spinner.popup.applyTextDirection(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                return true;
        }
    }

    @Override
    public final ShowableListMenu getPopup() {
        switch (this.kind) {
            case 0:
                DropdownPopup popup = ((OverflowMenuButton) this.view).presenter.overflowPopup;
                // With no overflow popup built yet, null leaves ForwardingListener nothing to
                // forward to.
                if (popup == null) {
                    return null;
                }
                return popup.getPopup();
            default:
                return (PopupOwner) this.payload;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (this.kind) {
            case 0:
                OverflowPresenter presenter = ((OverflowMenuButton) this.view).presenter;
                // While an open request is still pending, the menu is left in place and false is
                // returned.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                super.onForwardingStopped();
                return true;
        }
    }
}
