package app.ui;

import android.view.Window;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar over a toolbar (appcompat ToolbarActionBar) as its menu callback reads it: the
 * window's callback and the toolbar's decor.
 */
public class ToolbarHost extends BaseHost {
    public final Window.Callback windowCallback;
    public final ToolbarWrapper wrapper;

    public ToolbarHost(ActionBar actionBar, Window.Callback windowCallback, ToolbarWrapper wrapper) {
        super(actionBar);
        this.windowCallback = windowCallback;
        this.wrapper = wrapper;
    }
}
