package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading menu popup: one popup window per open (sub)menu, the first the root menu, anchored to
 * anchor. GlobalLayoutDispatcher (kind 0) keeps the windows placed while the anchor is shown.
 */
public class ListPopup {
    /** The windows shown, root menu first. */
    public final List<Item> items = new ArrayList<>();
    /** The view the root menu is shown from, or null before it is shown. */
    public View anchor;
    /** Set while a submenu is closed to open another, so it closes without animation. */
    public boolean shouldCloseImmediately;

    /** Shown while the root menu's window is. */
    public boolean isShowing() {
        return !items.isEmpty() && items.get(0).owner.isShowing();
    }

    /** Closes every window, the innermost submenu first. */
    public void dismiss() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            if (item.owner.isShowing()) {
                item.owner.dismiss();
            }
        }
    }

    /** One open menu and the window showing it. */
    public static final class Item {
        public final MenuPopupWindow owner;
        public final MenuBuilder menu;

        public Item(MenuPopupWindow owner, MenuBuilder menu) {
            this.owner = owner;
            this.menu = menu;
        }
    }
}
