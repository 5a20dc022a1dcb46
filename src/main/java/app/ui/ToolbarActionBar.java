/*
 * Drives an action bar drawn by a ToolbarView, working through a ToolbarWidgetWrapper for the
 * title, navigation icon and display options. The constructor links the wrapper and toolbar to
 * menu and window callbacks. getOrCreateMenu installs the presenter and menu-builder callbacks on
 * first use and returns the toolbar's menu, which shortcut handling then uses. Menu refreshes are
 * deferred through menuUpdater, which isReady posts and onDetach cancels. Display option bit 4
 * controls the navigation icon and bit 8 the title.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.internal.measurement.a;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBarController {
    public final ArrayList visibilityListeners = new ArrayList();
    /**
     * Deferred menu refresh task; the toolbar keeps at most one copy of it pending.
     */
    public final DeferredTask menuUpdater = new DeferredTask(this, 2);
    public final MenuPanelCallback3 windowCallback;
    public final ToolbarWidgetWrapper wrapper;
    public boolean menuVisible;
    public boolean contentChanged;
    /**
     * Set by getOrCreateMenu once the menu callbacks are installed, so they are attached only
     * once.
     */
    public boolean menuInitialized;

    public ToolbarActionBar(ToolbarView toolbarView, CharSequence title, WindowCallback windowCallback) {
        super(null);
        MenuPanelCallback menuPanelCallback = new MenuPanelCallback(this);
        this.wrapper = new ToolbarWidgetWrapper(toolbarView, false);
        this.windowCallback = new MenuPanelCallback3(this, windowCallback);
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        toolbarWidgetWrapper.callback = this.windowCallback;
        toolbarView.menuCallback = menuPanelCallback;
        // A title already set on the wrapper takes precedence over the one passed here. Otherwise
        // the title is stored and shown on the toolbar only when bit 8 is set.
        if (!toolbarWidgetWrapper.titleSet) {
            toolbarWidgetWrapper.title = title;
            if ((toolbarWidgetWrapper.displayOptions & 8) != 0) {
                toolbarView.setWindowTitle(title);
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        if (!toolbarWidgetWrapper.titleSet) {
            toolbarWidgetWrapper.title = title;
            if ((toolbarWidgetWrapper.displayOptions & 8) != 0) {
                ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
                toolbarView.setWindowTitle(title);
            }
        }
    }

    /**
     * Reports whether the toolbar's menu presenter reserves space for an overflow button; returns
     * false when there is no menu view or presenter.
     */
    @Override
    public final boolean canRetry() {
        boolean z;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
        ActionMenuView actionMenuView = toolbarView.menuView;
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = actionMenuView.actionMenuPresenter;
            if (actionMenuPresenter != null && actionMenuPresenter.isOverflowReserved()) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final boolean isActive() {
        boolean z;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
        ExpandedMenuState expandedMenuState = toolbarView.expandedMenu;
        // An expanded action view counts as active, so it is collapsed and true is returned. With
        // nothing expanded, the method returns false and changes nothing.
        if (expandedMenuState != null && ((expandedMenuState == null ? null : expandedMenuState.item) != null)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            ToolbarView toolbarView2 = toolbarWidgetWrapper.toolbar;
            ExpandedMenuState expandedMenuState2 = toolbarView2.expandedMenu;
            MenuItemData menuItemData = expandedMenuState2 == null ? null : expandedMenuState2.item;
            if (menuItemData != null) {
                menuItemData.collapseActionView();
            }
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final void setEnabled(boolean z) {
        // A repeated call with the current value returns early.
        if (z == this.menuVisible) {
            return;
        }
        this.menuVisible = z;
        ArrayList arrayList = this.visibilityListeners;
        if (arrayList.size() <= 0) {
            return;
        }
        a.q(arrayList.get(0));
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getCount() {
        // Returns the wrapper's display option bits rather than a count.
        return this.wrapper.displayOptions;
    }

    @Override
    public final boolean isReady() {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
        DeferredTask deferredTask = this.menuUpdater;
        // Removing the task before reposting it keeps a single pending refresh, which runs on the
        // next animation frame.
        toolbarView.removeCallbacks(deferredTask);
        ToolbarView toolbarView2 = toolbarWidgetWrapper.toolbar;
        View toolbarView3 = toolbarView2;
        WeakHashMap weakHashMap = ViewCompat.tagMap;
        toolbarView3.postOnAnimation(deferredTask);
        return true;
    }

    @Override
    public final void onDetach() {
        this.wrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean handleKeyEvent(int i, KeyEvent keyEvent) {
        Menu orCreateMenu = getOrCreateMenu();
        if (orCreateMenu != null) {
            // Qwerty mode is on unless the key's device reports a numeric keyboard (type 1). A
            // null event loads the map for device id -1.
            orCreateMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return orCreateMenu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean consumeKeyEvent(KeyEvent keyEvent) {
        // Only key-up (action 1) queries the overflow state, and its result is dropped; the event
        // is always reported as consumed.
        if (keyEvent.getAction() == 1) {
            shouldRetry();
        }
        return true;
    }

    /**
     * True only while the overflow menu popup is showing.
     */
    @Override
    public final boolean shouldRetry() {
        boolean z;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
        ActionMenuView actionMenuView = toolbarView.menuView;
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = actionMenuView.actionMenuPresenter;
            if (actionMenuPresenter != null && actionMenuPresenter.isOverflowMenuShowing()) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final void setCancelable(boolean z) {
    }

    @Override
    public final void setFocusable(boolean z) {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        // Clears and then sets bit 4, so the navigation icon option is on whatever the argument.
        toolbarWidgetWrapper.setDisplayOptions((toolbarWidgetWrapper.displayOptions & (-5)) | 4);
    }

    @Override
    public final void flush() {
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        // Clears bit 8, turning the title option off; the OR with 0 changes nothing.
        toolbarWidgetWrapper.setDisplayOptions((toolbarWidgetWrapper.displayOptions & (-9)) | 0);
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final Context getContext() {
        return this.wrapper.toolbar.getContext();
    }

    @Override
    public final void setLevel(int i) {
        Drawable drawable;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        // A resource id of 0 clears the custom icon instead of loading one.
        if (i != 0) {
            Context context = toolbarWidgetWrapper.toolbar.getContext();
            drawable = DrawableUtils.getDrawable(i, context);
        } else {
            drawable = null;
        }
        toolbarWidgetWrapper.navigationIcon = drawable;
        // With bit 4 set, the custom icon is shown, falling back to defaultNavigationIcon when it
        // is null. With bit 4 clear, the toolbar gets no icon, though the custom one stays stored.
        if ((4 & toolbarWidgetWrapper.displayOptions) != 0) {
            ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
            Drawable drawable2 = toolbarWidgetWrapper.navigationIcon;
            if (drawable2 == null) {
                drawable2 = toolbarWidgetWrapper.defaultNavigationIcon;
            }
            toolbarView.setNavigationIconDrawable(drawable2);
            return;
        }
        ToolbarView toolbarView2 = toolbarWidgetWrapper.toolbar;
        toolbarView2.setNavigationIconDrawable(null);
    }

    public final Menu getOrCreateMenu() {
        boolean z = this.menuInitialized;
        ToolbarWidgetWrapper toolbarWidgetWrapper = this.wrapper;
        if (!z) {
            MenuPanelCallback2 menuPanelCallback2 = new MenuPanelCallback2(this);
            MenuPanelCallback menuPanelCallback = new MenuPanelCallback(this);
            ToolbarView toolbarView = toolbarWidgetWrapper.toolbar;
            // The callbacks go on the toolbar and also on its menu view, if it already has one.
            toolbarView.presenterCallback = menuPanelCallback2;
            toolbarView.menuBuilderCallback = menuPanelCallback;
            ActionMenuView actionMenuView = toolbarView.menuView;
            if (actionMenuView != null) {
                actionMenuView.presenterCallback = menuPanelCallback2;
                actionMenuView.menuBuilderCallback = menuPanelCallback;
            }
            this.menuInitialized = true;
        }
        ToolbarView toolbarView2 = toolbarWidgetWrapper.toolbar;
        return toolbarView2.getMenu();
    }
}
