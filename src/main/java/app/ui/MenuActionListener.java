/*
 * Callback contract through which a menu host reports a menu item action and a menu item click.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuActionListener {
    void onMenuAction(MenuBuilder holder, MenuItemImpl item);

    void onMenuItemClick(MenuBuilder holder, MenuItem item);
}
