/*
 * Relays menu preparation for a toolbar to its window callback, as panel id 108. If the overflow
 * dropdown is showing, it reports the panel closed; otherwise it reports the menu opened, but only
 * when onPreparePanel accepts it.
 */
package app.ui;

import android.view.MenuItem;

public final class MenuPanelCallback implements Tag8, MenuCallback {

    public final BaseHost owner;

    public MenuPanelCallback(BaseHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(RecyclerAttachInfo menu, MenuItem item) {
        // Returns false, so item selection is never consumed here.
        return false;
    }

    @Override
    public final void onMenuPrepared(RecyclerAttachInfo menu) {
        // Assumes the owner is a ToolbarHost; any other BaseHost throws ClassCastException.
        ToolbarHost outer = (ToolbarHost) this.owner;
        if (outer.windowCallback == null) return;
        MenuContainer state = outer.wrapper.toolbar.menuContainer;
        boolean dropdownVisible = false;
        if (state != null) {
            OverflowPresenter dropdown = state.presenter;
            dropdownVisible = dropdown != null && dropdown.isOverflowMenuShowing();
        }
        if (dropdownVisible) {
            outer.windowCallback.onPanelClosed(108, menu);
        } else if (outer.windowCallback.onPreparePanel(0, null, menu)) {
            outer.windowCallback.onMenuOpened(108, menu);
        }
    }
}
