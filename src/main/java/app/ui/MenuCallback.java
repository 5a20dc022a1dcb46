/*
 * Two hooks that receive Callbacks: one fires on menu preparation, the other on item selection and
 * returns a boolean.
 */
package app.ui;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuPrepared(Callbacks callbacks);

    boolean onMenuItemSelected(Callbacks callbacks, MenuItem menuItem);
}
