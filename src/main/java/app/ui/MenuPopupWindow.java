package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

import java.lang.reflect.Method;

/**
 * A drop-down popup (DropdownPopup2) of menu rows that forwards the rows' hover events to a
 * listener: entering a row is onMenuAction, leaving it onMenuItemClick (appcompat's
 * MenuPopupWindow).
 */
public final class MenuPopupWindow
        extends DropdownPopup2
        implements MenuActionListener, MenuItemHoverListener
{
    public static final Method SET_TOUCH_MODAL_METHOD;

    // Looked up reflectively only on API 28 and lower.
    static {
        // Stays null on API 29 and up or when the lookup fails, so every use must check for null.
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            }
        } catch (NoSuchMethodException ignore) {
        }

        SET_TOUCH_MODAL_METHOD = method;
    }

    public MenuActionListener listener;

    public MenuPopupWindow(Context ctxt, int resId, int attrs) {
        super(ctxt, null, resId, attrs);
    }

    @Override
    public final void onMenuAction(MenuBuilder rootMenu, MenuItemImpl menu) {
        // With no listener set, hover and selection events are dropped.
        if (listener != null) listener.onMenuAction(rootMenu, menu);
    }

    @Override
    public final void onMenuItemClick(MenuBuilder rootMenu, MenuItem menuItem) {
        if (listener != null) listener.onMenuItemClick(rootMenu, menuItem);
    }

    /** The list's pointer entered a row. */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        onMenuAction(menu, (MenuItemImpl) item);
    }

    /** The list's pointer left a row. */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        onMenuItemClick(menu, item);
    }

    @Override
    // Forwards hover events from the list to this popup.
    public final PopupListView createDropDownList(Context context, boolean isSubMenu) {
        var listView = new MenuListView(context, isSubMenu);
        // The list reports hovers to this popup, which passes them on to listener.
        listView.hoverListener = this;
        return listView;
    }
}
