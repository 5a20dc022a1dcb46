/*
 * Callbacks for menu actions on a holder, one taking app MenuItemData and the other an Android
 * MenuItem.
 */
package app.ui;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuAction(RecyclerAttachInfo holder, MenuItemData item);

    void onMenuItemClick(RecyclerAttachInfo holder, MenuItem item);
}
