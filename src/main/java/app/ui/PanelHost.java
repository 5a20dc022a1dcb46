package app.ui;

import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar with a panel view whose parent is redrawn as the panel animates
 * (ParentInvalidateListener).
 */
public class PanelHost extends BaseHost {
    public final View panelView;

    public PanelHost(ActionBar actionBar, View panelView) {
        super(actionBar);
        this.panelView = panelView;
    }
}
