package app.ui;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Exposes a menu item (MenuItemImpl) that can be read and replaced.
 */
public interface Stateful {
    MenuItemImpl getState();

    void setState(MenuItemImpl menuItemData);
}
