package app.ui;

import android.view.MenuItem;

public interface ActionModeCallback2 {

    void onActionModeDestroyed(ActionHandle actionHandle);

    boolean onActionModeCreated(ActionHandle actionHandle, RecyclerAttachInfo recyclerAttachInfo);

    boolean onActionItemSelected(ActionHandle actionHandle, MenuItem menuItem);

    boolean onActionModePrepared(ActionHandle actionHandle, RecyclerAttachInfo recyclerAttachInfo);
}
