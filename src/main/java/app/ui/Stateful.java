/*
 * Contract for objects whose state is read and replaced as a MenuItemData.
 */
package app.ui;

public interface Stateful {
    MenuItemData getState();

    void setState(MenuItemData menuItemData);
}
