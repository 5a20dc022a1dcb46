package app.ui;

/**
 * A toolbar's decor (appcompat ToolbarWidgetWrapper) as the window reaches its menu: the toolbar.
 */
public final class ToolbarWrapper {
    public final MenuToolbar toolbar;

    public ToolbarWrapper(MenuToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
