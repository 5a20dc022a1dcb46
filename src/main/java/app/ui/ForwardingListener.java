package app.ui;

import android.widget.PopupWindow;

/** Passes the dismissal of a menu popup on to the MenuPopupHelper that built it. */
public final class ForwardingListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public ForwardingListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss() {
        this.helper.onDismiss();
    }
}
