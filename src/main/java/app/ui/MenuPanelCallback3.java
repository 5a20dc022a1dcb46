/*
 * Wraps a window callback for a ToolbarActionBar. The options panel gets an empty placeholder
 * view, and the first successful panel preparation marks the bar's wrapper as having its menu
 * open.
 */
package app.ui;

import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

public final class MenuPanelCallback3 extends WindowCallbackWrapper {

    public final ToolbarActionBar owner;

    public MenuPanelCallback3(ToolbarActionBar offlineActionBar, Window.Callback callback) {
        super(callback);
        this.owner = offlineActionBar;
    }

    @Override
    public final View onCreatePanelView(int i) {
        // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, and every other panel goes to the wrapped
        // callback.
        if (i == 0) {
            return new View(this.owner.wrapper.toolbar.getContext());
        }
        return super.onCreatePanelView(i);
    }

    @Override
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        boolean onPreparePanel = super.onPreparePanel(i, view, menu);
        if (onPreparePanel) {
            ToolbarActionBar offlineActionBar = this.owner;
            // contentChanged makes this a one-time step, so later preparations leave menuOpen
            // alone.
            if (!offlineActionBar.contentChanged) {
                offlineActionBar.wrapper.menuOpen = true;
                offlineActionBar.contentChanged = true;
            }
        }
        return onPreparePanel;
    }
}
