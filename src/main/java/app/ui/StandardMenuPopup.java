package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuPopupWindow;

import com.tortazo.vpoint.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu popup for wide screens: each sub-menu opens in its own popup beside the row that holds it,
 * while the menus before it stay open (a cascading menu popup).
 */
public final class StandardMenuPopup extends MenuPresenter implements androidx.appcompat.view.menu.MenuPresenter,
        PopupWindow.OnDismissListener, View.OnKeyListener, AdapterView.OnItemClickListener, MenuItemHoverListener,
        ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    /** One open level: its popup window, the menu it shows and its adapter. */
    public static final class ShownMenu {
        public final MenuPopupWindow window;
        public final MenuBuilder menu;
        public final MenuAdapter adapter;

        public ShownMenu(MenuPopupWindow window, MenuBuilder menu, MenuAdapter adapter) {
            this.window = window;
            this.menu = menu;
            this.adapter = adapter;
        }
    }

    public final Context context;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;
    public final int menuMaxWidth;
    public final Handler handler = new Handler();
    /** Menus added before show(); show() opens them. */
    public final List<MenuBuilder> pendingMenus = new ArrayList<>();
    /** The open levels, the root first. */
    public final List<ShownMenu> showingMenus = new ArrayList<>();
    public View anchorView;
    public View shownAnchorView;
    public ViewTreeObserver treeObserver;
    public androidx.appcompat.view.menu.MenuPresenter.Callback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public int gravity = 0;
    public int xOffset;
    public int yOffset;
    public boolean hasXOffset;
    public boolean hasYOffset;
    public boolean showTitle;

    public StandardMenuPopup(Context context, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;
        Resources resources = context.getResources();
        // At least half the screen width, or the dialog width dimension if larger.
        this.menuMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2,
                resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
    }

    @Override
    public final void onMenuModeChanged(MenuBuilder menu) {
        menu.addMenuPresenter(this, this.context);
        if (isShowing()) {
            showMenu(menu);
        } else {
            this.pendingMenus.add(menu);
        }
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        for (MenuBuilder menu : this.pendingMenus) {
            showMenu(menu);
        }
        this.pendingMenus.clear();
        this.shownAnchorView = this.anchorView;
        if (this.shownAnchorView != null) {
            boolean addListener = this.treeObserver == null;
            this.treeObserver = this.shownAnchorView.getViewTreeObserver();
            if (addListener) {
                this.treeObserver.addOnGlobalLayoutListener(this);
            }
            this.shownAnchorView.addOnAttachStateChangeListener(this);
        }
    }

    /** Opens a popup for menu: the root at the anchor, a sub-menu beside the row of its parent item. */
    public final void showMenu(MenuBuilder menu) {
        boolean root = this.showingMenus.isEmpty();
        MenuAdapter adapter = new MenuAdapter(menu, LayoutInflater.from(this.context), this.overflowOnly, R.layout.abc_cascading_menu_item_layout);
        adapter.setForceShowIcon(root ? this.forceShowIcon : MenuPresenter.shouldShowIcon(menu));
        int width = MenuPresenter.measureContentWidth(adapter, this.context, this.menuMaxWidth);
        MenuPopupWindow window = new MenuPopupWindow(this.context, null, this.popupStyleAttr, this.popupStyleRes);
        window.setHoverListener(this);
        window.setOnItemClickListener(this);
        window.setOnDismissListener(this);
        window.setAnchorView(this.anchorView);
        window.setDropDownGravity(this.gravity);
        window.setModal(true);
        // 2 is INPUT_METHOD_NOT_NEEDED.
        window.setInputMethodMode(2);
        window.setContentWidth(width);
        if (root) {
            if (this.hasXOffset) {
                window.setHorizontalOffset(this.xOffset);
            }
            if (this.hasYOffset) {
                window.setVerticalOffset(this.yOffset);
            }
            Rect bounds = super.epicenterBounds;
            window.setEpicenterBounds(bounds != null ? new Rect(bounds) : null);
        } else {
            ShownMenu parent = this.showingMenus.get(this.showingMenus.size() - 1);
            // Touches outside a sub-menu reach the menus below it.
            window.setTouchModal(false);
            window.setEnterTransition(null);
            window.setOverlapAnchor(true);
            placeBeside(window, parent, menu, window.getWidth());
        }
        this.showingMenus.add(new ShownMenu(window, menu, adapter));
        // The first show() builds the list, so a header can be added before the adapter is set.
        window.show();
        ListView list = window.getListView();
        list.setOnKeyListener(this);
        if (root && this.showTitle && menu.getHeaderTitle() != null) {
            FrameLayout header = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.abc_popup_menu_header_item_layout, list, false);
            TextView title = (TextView) header.findViewById(android.R.id.title);
            if (title != null) {
                title.setText(menu.getHeaderTitle());
            }
            header.setEnabled(false);
            list.addHeaderView(header, null, false);
        }
        window.setAdapter(adapter);
        window.show();
    }

    /**
     * Offsets window from the anchor so it lies at the height of the row holding menu in parent, on
     * the right of parent when the screen has room there, else on its left.
     */
    public final void placeBeside(MenuPopupWindow window, ShownMenu parent, MenuBuilder menu, int width) {
        View anchor = this.anchorView;
        ListView parentList = parent.window.getListView();
        if (anchor == null || parentList == null) {
            return;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int[] parentLocation = new int[2];
        parentList.getLocationOnScreen(parentLocation);
        Rect screen = new Rect();
        anchor.getWindowVisibleDisplayFrame(screen);
        int x;
        if (parentLocation[0] + parentList.getWidth() + width <= screen.right) {
            x = parentLocation[0] + parentList.getWidth() - anchorLocation[0];
        } else {
            x = parentLocation[0] - width - anchorLocation[0];
        }
        int y = parentLocation[1] - anchorLocation[1];
        View row = parentRow(parent, parentList, menu);
        if (row != null) {
            y += row.getTop();
        }
        window.setHorizontalOffset(x);
        window.setVerticalOffset(y);
    }

    /** The visible row of parent's list that shows the item owning the sub-menu, or null. */
    public static View parentRow(ShownMenu parent, ListView list, MenuBuilder menu) {
        if (!(menu instanceof SubMenuBuilder)) {
            return null;
        }
        MenuItem item = ((SubMenuBuilder) menu).getItem();
        for (int i = 0; i < parent.adapter.getCount(); i++) {
            if (parent.adapter.getItem(i) == item) {
                int child = i + list.getHeaderViewsCount() - list.getFirstVisiblePosition();
                if (child < 0 || child >= list.getChildCount()) {
                    return null;
                }
                return list.getChildAt(child);
            }
        }
        return null;
    }

    public final int indexOf(MenuBuilder menu) {
        for (int i = 0; i < this.showingMenus.size(); i++) {
            if (this.showingMenus.get(i).menu == menu) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void dismiss() {
        // The deepest menu goes first.
        for (int i = this.showingMenus.size() - 1; i >= 0; i--) {
            MenuPopupWindow window = this.showingMenus.get(i).window;
            if (window.isShowing()) {
                window.dismiss();
            }
        }
    }

    @Override
    public final boolean isShowing() {
        return !this.showingMenus.isEmpty() && this.showingMenus.get(0).window.isShowing();
    }

    /** A popup closed by itself (touch outside, back): closes the menu it showed. */
    @Override
    public final void onDismiss() {
        for (ShownMenu shown : this.showingMenus) {
            if (!shown.window.isShowing()) {
                shown.menu.close(false);
                return;
            }
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        int index = indexOf(menu);
        if (index < 0) {
            return;
        }
        // Sub-menus opened from this one close with it.
        if (index + 1 < this.showingMenus.size()) {
            this.showingMenus.get(index + 1).menu.close(false);
        }
        ShownMenu shown = this.showingMenus.remove(index);
        shown.menu.removeMenuPresenter(this);
        shown.window.setOnDismissListener(null);
        shown.window.dismiss();
        if (this.showingMenus.isEmpty()) {
            if (this.callback != null) {
                this.callback.onCloseMenu(menu, true);
            }
            if (this.treeObserver != null) {
                if (this.treeObserver.isAlive()) {
                    this.treeObserver.removeGlobalOnLayoutListener(this);
                }
                this.treeObserver = null;
            }
            if (this.shownAnchorView != null) {
                this.shownAnchorView.removeOnAttachStateChangeListener(this);
            }
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        } else if (allMenusAreClosing) {
            this.showingMenus.get(0).menu.close(false);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A sub-menu already open just takes the focus.
        for (ShownMenu shown : this.showingMenus) {
            if (shown.menu == subMenu) {
                shown.window.getListView().requestFocus();
                return true;
            }
        }
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        onMenuModeChanged(subMenu);
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /** A tap on a row runs that item's action; a sub-menu opens beside this menu, which stays open. */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter outer = (ListAdapter) parent.getAdapter();
        MenuAdapter wrapped = outer instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) outer).getWrappedAdapter() : (MenuAdapter) outer;
        // 4 is FLAG_KEEP_OPEN_ON_SUBMENU_OPENED.
        wrapped.getAdapterMenu().performItemAction((MenuItem) outer.getItem(position), this, 4);
    }

    /**
     * Hovering a row closes the menus opened below its menu and, after a short pause, opens the
     * row's sub-menu.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        this.handler.removeCallbacksAndMessages(null);
        int index = indexOf(menu);
        if (index < 0) {
            return;
        }
        ShownMenu next = index + 1 < this.showingMenus.size() ? this.showingMenus.get(index + 1) : null;
        this.handler.postAtTime(() -> {
            if (next != null) {
                next.menu.close(false);
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, 4);
            }
        }, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        this.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Releasing the menu key (82) closes the popups.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    /** Follows layout changes of the anchor; a hidden anchor closes the popups. */
    @Override
    public final void onGlobalLayout() {
        if (!isShowing()) {
            return;
        }
        View anchor = this.shownAnchorView;
        if (anchor == null || !anchor.isShown()) {
            dismiss();
            return;
        }
        for (ShownMenu shown : this.showingMenus) {
            shown.window.show();
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.treeObserver != null) {
            if (!this.treeObserver.isAlive()) {
                this.treeObserver = view.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    @Override
    public final void setCallback(androidx.appcompat.view.menu.MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final void setPopupGravity(int x) {
        this.hasXOffset = true;
        this.xOffset = x;
    }

    @Override
    public final void setHorizontalOffset(int y) {
        this.hasYOffset = true;
        this.yOffset = y;
    }

    @Override
    public final void setTitleEnabled(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        for (ShownMenu shown : this.showingMenus) {
            shown.adapter.notifyDataSetChanged();
        }
    }
}
