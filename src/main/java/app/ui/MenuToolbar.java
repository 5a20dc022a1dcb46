package app.ui;

/**
 * A toolbar as its decor reaches its menu: the menu view (menuContainer), null until it has one.
 */
public final class MenuToolbar {
    public MenuContainer menuContainer;
}
