package app.ui;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

/**
 * Drag-to-open for a MenuItemView whose item has a submenu: a drag from the button invokes the
 * item and forwards the gesture to the submenu popup the view's popup callback gives.
 */
public final class TouchForwarder extends ForwardingListener {
    public final MenuItemView view;

    public TouchForwarder(MenuItemView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final ShowableListMenu getPopup() {
        MenuItemView view = this.view;
        return view.popup != null ? view.popup.getPopup() : null;
    }

    @Override
    public final boolean onForwardingStarted() {
        MenuItemView view = this.view;
        if (view.invoker == null || !view.invoker.invokeItem(view.itemData2)) {
            return false;
        }
        ShowableListMenu popup = getPopup();
        return popup != null && popup.isShowing();
    }
}
