package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Base of the menu popups (MenuPopup, StandardMenuPopup): where the popup is anchored and shown,
 * the measuring shared by them, and the menu-presenter members that are alike for both (a popup
 * has no menu view of its own, no item action views and no saved state).
 */
public abstract class MenuPresenter implements androidx.appcompat.view.menu.MenuPresenter {
    /** Bounds the popup's enter animation grows from, or null. */
    public Rect epicenterBounds;

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    /** Adds a menu for the popup to show (the menu of a single-level popup is fixed at construction). */
    public abstract void onMenuModeChanged(androidx.appcompat.view.menu.MenuBuilder menu);

    public abstract void setCallback(androidx.appcompat.view.menu.MenuPresenter.Callback callback);

    /** Whether the menu's header title is shown above the items. */
    public abstract void setTitleEnabled(boolean showTitle);

    /** The x offset of the popup from its anchor. */
    public abstract void setPopupGravity(int x);

    /**
     * The widest item view of the adapter, measured unbounded; an item at least maxAllowedWidth wide
     * gives maxAllowedWidth.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        ViewGroup parent = null;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A view of another type cannot be reused for this position.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(unspecified, unspecified);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        return maxWidth;
    }

    /** Whether any visible item of the menu has an icon, so icons are shown for all items. */
    public static boolean shouldShowIcon(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    /** The popups have no menu view of their own; their rows live in the popups' lists. */
    @Override
    public androidx.appcompat.view.menu.MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public android.os.Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(android.os.Parcelable state) {
    }
}
