/*
 * Declares the four callbacks an action mode host receives: creation and preparation with its
 * menu, selection of a menu item, and destruction, each given the ActionMode handle.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback2 {

    void onActionModeDestroyed(ActionMode actionHandle);

    boolean onActionModeCreated(ActionMode actionHandle, Menu recyclerAttachInfo);

    boolean onActionItemSelected(ActionMode actionHandle, MenuItem menuItem);

    boolean onActionModePrepared(ActionMode actionHandle, Menu recyclerAttachInfo);
}
