/*
 * Shows a MenuBuilder's items as a single anchored drop-down list and acts as that menu's
 * presenter. The constructor registers this object with the menu. show() then captures the anchor,
 * hooks layout, attach and key listeners, measures the content width once and opens the popup.
 * Closing flows through onDismiss, which closes the menu, unhooks the listeners and forwards to
 * any dismiss listener. Once dismissed, the object cannot be shown again. Selecting a sub-menu
 * hands it to a new MenuPopupHelper at the same anchor and closes this menu.
 */
package app.ui;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.WeakHashMap;

public final class MenuPopup extends MenuPresenter implements PopupWindow.OnDismissListener, View.OnKeyListener, AdapterView.OnItemClickListener, androidx.appcompat.view.menu.MenuPresenter {
    public final Context context;
    /**
     * The anchor captured by show. onDismiss and sub-menus use it even if setAnchorView later
     * changes anchorView.
     */
    public View currentAnchor;
    /**
     * Set by the first dismissal and never cleared, so from then on isShowing is false and show
     * throws.
     */
    public boolean dismissed;
    public final MenuBuilder menu;
    /**
     * The observer holding globalLayoutListener. It is null when the listener is not registered,
     * which show checks to avoid adding the listener twice.
     */
    public ViewTreeObserver treeObserver;
    public final MenuAdapter listAdapter;
    public final MenuPopupWindow popup;
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    public androidx.appcompat.view.menu.MenuPresenter.Callback callback;
    public final boolean forceShowIcon;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    /**
     * Cache flag for contentWidth. onAdapterChanged clears it so that the next show measures the
     * width again.
     */
    public boolean contentWidthMeasured;
    public int contentWidth;
    public final int popupMaxWidth;
    public boolean showTitle;

    public final GlobalLayoutDispatcher globalLayoutListener = new GlobalLayoutDispatcher(this, 1);
    public final AttachStateListener attachStateListener = new AttachStateListener(this, 1);
    public int gravity = 0;

    /**
     * i and i2 are the popup style attribute and style resource, and are reused for sub-menu
     * helpers. z forces item icons to show.
     */
    public MenuPopup(int i, int i2, Context context, View view, MenuBuilder menuBuilder, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.forceShowIcon = z;

        LayoutInflater from = LayoutInflater.from(context);
        this.listAdapter = new MenuAdapter(menuBuilder, from, z, R.layout.abc_popup_menu_item_layout);

        this.popupStyleAttr = i;
        this.popupStyleRes = i2;

        Resources resources = context.getResources();
        int i3 = resources.getDisplayMetrics().widthPixels;
        // The width cap is the larger of half the screen width and the preference dialog width. On
        // a 1080-pixel screen with a 600-pixel dimension, the cap is max(540, 600) = 600.
        this.popupMaxWidth = Math.max(i3 / 2, resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));

        this.anchorView = view;
        MenuPopupWindow dropdownPopup2 = new MenuPopupWindow(context, null, i, i2);
        this.popup = dropdownPopup2;
        // Registering as a presenter is how the menu reaches onCloseMenu and updateMenuView.
        menuBuilder.addMenuPresenter(this, context);
    }

    @Override
    public final void dismiss() {
        // Only a popup that is showing is dismissed. Its dismissal then reaches onDismiss through
        // the listener that show installed.
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        this.dismissed = true;
        this.menu.close();
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            // An observer that is no longer alive cannot be used, so a fresh one is fetched from
            // the anchor before the layout listener is removed.
            if (!viewTreeObserver.isAlive()) {
                this.treeObserver = this.currentAnchor.getViewTreeObserver();
            }
            this.treeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.treeObserver = null;
        }
        // show sets currentAnchor in the same call that installs this object as the dismiss
        // listener, so currentAnchor is set whenever the popup reports a dismissal.
        this.currentAnchor.removeOnAttachStateChangeListener(this.attachStateListener);
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Action 1 is key-up and key code 82 is the menu key. Releasing the menu key closes the
        // popup and consumes the event, while every other key passes through.
        if (keyEvent.getAction() == 1 && i == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void setCallback(androidx.appcompat.view.menu.MenuPresenter.Callback menuPresenterCallback) {
        this.callback = menuPresenterCallback;
    }

    @Override
    public final boolean isShowing() {
        return !this.dismissed && this.popup.isShowing();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Close events for any other menu builder are ignored.
        if (menuBuilder != this.menu) {
            return;
        }
        dismiss();
        androidx.appcompat.view.menu.MenuPresenter.Callback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    /**
     * Despite its name, this sets the popup window's horizontal pixel offset, not its gravity.
     */
    public final void setPopupGravity(int i) {
        this.popup.setHorizontalOffset(i);
    }

    @Override
    public final void setGravity(int i) {
        this.gravity = i;
    }

    public final void onMenuModeChanged(MenuBuilder menuBuilder) {
    }

    /**
     * Drops the cached width so that the next show remeasures the items, and refreshes the list.
     */
    public final void onAdapterChanged() {
        this.contentWidthMeasured = false;
        MenuAdapter menuAdapter = this.listAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setAnchorView(View view) {
        this.anchorView = view;
    }

    /**
     * Takes effect on the next show, which adds the header only when this is true and the menu has
     * a header title.
     */
    public final void setTitleEnabled(boolean z) {
        this.showTitle = z;
    }

    public final ListView getListView() {
        return this.popup.getListView();
    }

    @Override
    public final void show() {
        if (isShowing()) {
            return;
        }
        // An earlier dismissal makes the popup unusable in the same way as a missing anchor.
        if (this.dismissed || this.anchorView == null) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        MenuPopupWindow dropdownPopup2 = this.popup;
        View view = this.anchorView;
        this.currentAnchor = view;
        MenuPopupWindow popupWindow = dropdownPopup2;
        popupWindow.setOnDismissListener(this);
        dropdownPopup2.setOnItemClickListener(this);
        dropdownPopup2.setOverlapAnchor(true);
        popupWindow.setModal(true);
        // The listener is added only when none is registered, but treeObserver is always refreshed
        // to the observer of the current anchor.
        boolean z = true;
        if (this.treeObserver != null) {
            z = false;
        }
        ViewTreeObserver viewTreeObserver = this.currentAnchor.getViewTreeObserver();
        this.treeObserver = viewTreeObserver;
        if (z) {
            viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
        }
        view.addOnAttachStateChangeListener(this.attachStateListener);
        dropdownPopup2.setAnchorView(view);
        dropdownPopup2.setDropDownGravity(this.gravity);
        // Measured only once, until onAdapterChanged resets the flag.
        if (!this.contentWidthMeasured) {
            this.contentWidth = MenuPresenter.measureContentWidth(this.listAdapter, this.context, this.popupMaxWidth);
            this.contentWidthMeasured = true;
        }
        dropdownPopup2.setContentWidth(this.contentWidth);
        // Mode 2 is PopupWindow's "input method not needed".
        popupWindow.setInputMethodMode(2);
        Rect rect = super.epicenterBounds;
        // Copies the epicenter rectangle, so the popup gets its own Rect rather than the
        // superclass's.
        dropdownPopup2.setEpicenterBounds(rect != null ? new Rect(rect) : null);
        // The first show creates the list view, which is needed below for the key listener and the
        // header. The adapter is then set and the popup shown again.
        dropdownPopup2.show();
        ListView dropDownListView = dropdownPopup2.getListView();
        dropDownListView.setOnKeyListener(this);
        Context context = this.context;
        if (this.showTitle && this.menu.getHeaderTitle() != null) {
            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.abc_popup_menu_header_item_layout, dropDownListView, false);
            TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
            if (textView != null) {
                textView.setText(this.menu.getHeaderTitle());
            }
            frameLayout.setEnabled(false);
            // The header is disabled and not selectable. Because it is added before the adapter,
            // the list wraps the adapter, and onItemClick unwraps it for that reason.
            dropDownListView.addHeaderView(frameLayout, null, false);
        }
        dropdownPopup2.setAdapter(this.listAdapter);
        dropdownPopup2.show();
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.listAdapter.setForceShowIcon(z);
    }

    @Override
    public final void setHorizontalOffset(int i) {
        MenuPopupWindow dropdownPopup2 = this.popup;
        dropdownPopup2.setVerticalOffset(i);
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Sub-menus without visible items are not opened, and false is returned.
        if (subMenu.hasVisibleItems()) {
            Context context = this.context;
            MenuPopupHelper menuPopupHelper = new MenuPopupHelper(context, subMenu, this.currentAnchor, this.forceShowIcon, this.popupStyleAttr, this.popupStyleRes);
            androidx.appcompat.view.menu.MenuPresenter.Callback menuPresenterCallback = this.callback;
            menuPopupHelper.setPresenterCallback(menuPresenterCallback);
            boolean shouldShowIcon = MenuPresenter.shouldShowIcon(subMenu);
            menuPopupHelper.setForceShowIcon(shouldShowIcon);
            // The dismiss listener moves to the sub-menu helper and is cleared here. When
            // close(false) then dismisses this popup, onDismiss finds no listener to call.
            menuPopupHelper.setOnDismissListener(this.dismissListener);
            this.dismissListener = null;
            this.menu.close(false);
            MenuPopupWindow dropdownPopup2 = this.popup;
            int i = dropdownPopup2.getHorizontalOffset();
            int verticalOffset = dropdownPopup2.getVerticalOffset();
            int i2 = this.gravity;
            View view = this.anchorView;
            int layoutDirection = view.getLayoutDirection();
            // A horizontal gravity that resolves to right (value 5 after masking with 7) shifts
            // the offset by the anchor width. For example, gravity END in a left-to-right layout
            // with offset 0 and a 200-pixel anchor gives an offset of 200.
            if ((Gravity.getAbsoluteGravity(i2, layoutDirection) & 7) == 5) {
                i += this.anchorView.getWidth();
            }
            // The sub-menu counts as shown if it already is, or if it has an anchor to show at.
            boolean shown;
            if (!menuPopupHelper.isShowing()) {
                // tryShow shows it at the offsets when it has an anchor and reports whether it did.
                shown = menuPopupHelper.tryShow(i, verticalOffset);
            } else {
                shown = true;
            }
            // The callback learns of the sub-menu only when it is actually showing. Otherwise
            // false is returned.
            if (shown) {
                androidx.appcompat.view.menu.MenuPresenter.Callback menuPresenterCallback2 = this.callback;
                if (menuPresenterCallback2 != null) {
                    menuPresenterCallback2.onOpenSubMenu(subMenu);
                }
                return true;
            }
        }
        return false;
    }

    /** A tap on a row runs that item's action on the menu, which closes it unless a sub-menu opens. */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter outer = (ListAdapter) parent.getAdapter();
        // Position and item come from the outer adapter, so the header row is already counted.
        // Only the menu reference needs the unwrapped MenuAdapter.
        MenuAdapter wrapped = outer instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) outer).getWrappedAdapter() : (MenuAdapter) outer;
        wrapped.getAdapterMenu().performItemAction((MenuItem) outer.getItem(position), this, 0);
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // Any menu update drops the cached width and refreshes the list.
        onAdapterChanged();
    }
}
