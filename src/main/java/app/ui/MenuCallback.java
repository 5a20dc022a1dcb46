/*
 * Receives menu preparation and item selection, each with a RecyclerAttachInfo.
 */
package app.ui;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuPrepared(RecyclerAttachInfo callbacks);

    boolean onMenuItemSelected(RecyclerAttachInfo callbacks, MenuItem menuItem);
}
