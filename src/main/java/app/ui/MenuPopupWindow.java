package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * A {@link MenuPopupHelper} that forwards menu hover and selection events to a listener.
 */
public final class MenuPopupWindow
        extends MenuPopupHelper
        implements MenuActionListener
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
    public final void onItemHover(Callbacks rootMenu, MenuItemData menu) {
        // With no listener set, hover and selection events are dropped.
        if (listener != null) listener.onItemHover(rootMenu, menu);
    }

    @Override
    public final void onItemSelected(Callbacks rootMenu, MenuItem menuItem) {
        if (listener != null) listener.onItemSelected(rootMenu, menuItem);
    }

    @Override
    // Forwards hover events from the list to this popup.
    public final DropDownListView createDropDownList(Context context, boolean isSubMenu) {
        var listView = new MenuListView(context, isSubMenu);
        // The list reports hovers to this popup, which passes them on to listener.
        listView.hoverListener = this;
        return listView;
    }
}
