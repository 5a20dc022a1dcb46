/*
 * Runs an appcompat action mode on top of a host's action bar. Title, subtitle and custom view go
 * straight to the host's ActionBarView, while the mode's menu reports item clicks and mode changes
 * back here so they reach the client's ActionMode.Callback. Only the mode the host currently holds
 * in actionMode reacts to finish and invalidate, so a stale instance does nothing. finish either
 * calls onDestroyActionMode at once or, while the host is animating out, leaves the mode and
 * callback on the host instead; it then resets the bar and clears the host's reference.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public final Context context;
    /**
     * Weak, so the wrapper does not keep the custom view alive; the action bar holds the strong
     * reference after setCustomView.
     */
    public WeakReference viewRef;
    public final RecyclerAttachInfo menu;
    /**
     * Set to null by finish; the menu callbacks below check for null, so events arriving after
     * finish are dropped.
     */
    public ActionMode.Callback callback;
    public final ActionModeOwner host;

    public ActionModeWrapper(ActionModeOwner host, Context context, ActionModeCallbackWrapper callback) {
        super();
        this.host = host;
        this.context = context;
        this.callback = callback;
        RecyclerAttachInfo newMenu = new RecyclerAttachInfo(context);
        newMenu.setDefaultShowAsAction(1);
        this.menu = newMenu;
        // Makes this wrapper the menu's callback, routing selections to onMenuItemSelected and
        // mode changes to onMenuModeChange.
        this.menu.setCallback(this);
    }

    @Override
    public void finish() {
        ActionModeOwner owner = this.host;
        if (owner.actionMode != this) {
            return;
        }

        boolean animatingOut = owner.isAnimatingOut;
        if (!animatingOut) {
            this.callback.onDestroyActionMode(this);
        } else {
            // While the host animates out, onDestroyActionMode is not called here; the mode and
            // its callback are parked on the host instead.
            owner.deferredMode = this;
            owner.deferredCallback = this.callback;
        }

        this.callback = null;
        owner.setActionModeActive(false);
        ActionBarView actionBar = owner.actionBar;
        // The bar's children, custom view and presenter are cleared only when it has no expanded
        // menu view.
        if (actionBar.expandedMenuView == null) {
            actionBar.removeAllViews();
            actionBar.customView = null;
            actionBar.menuPresenter = null;
        }

        View contentView = ((ToolbarWrapper)owner.menuHost).contentView;
        contentView.sendAccessibilityEvent(32);
        owner.actionModeManager.onActionModeClosed(owner.modeKey);
        // Cleared last, after the manager is told; from now on finish and invalidate on this
        // instance return at their guard.
        owner.actionMode = null;
    }

    @Override
    public RecyclerAttachInfo getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public void setTitle(CharSequence title) {
        ActionBarView actionBar = this.host.actionBar;
        actionBar.title = title;
        actionBar.updateTitle();
    }

    @Override
    public void setTitle(int resId) {
        this.setTitle(this.host.activity.getResources().getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        ActionBarView actionBar = this.host.actionBar;
        actionBar.subtitle = subtitle;
        actionBar.updateTitle();
    }

    @Override
    public void setSubtitle(int resId) {
        this.setSubtitle(this.host.activity.getResources().getString(resId));
    }

    @Override
    public View getCustomView() {
        Reference reference = this.viewRef;
        return reference != null ? (View) reference.get() : null;
    }

    @Override
    public void setCustomView(View view) {
        this.host.actionBar.setCustomView(view);
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public CharSequence getTitle() {
        return this.host.actionBar.title;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.host.actionBar.subtitle;
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        this.host.actionBar.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return this.host.actionBar.titleOptional;
    }

    @Override
    public void invalidate() {
        if (this.host.actionMode != this) {
            return;
        }

        RecyclerAttachInfo currentMenu = this.menu;
        currentMenu.stopDispatchingItemsChanged();

        // Item-change dispatch is paused while the callback edits the menu, and the finally block
        // restores it even if onPrepareActionMode throws.
        try {
            this.callback.onPrepareActionMode(this, currentMenu);
        } finally {
            currentMenu.startDispatchingItemsChanged();
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ActionMode.Callback currentCallback = this.callback;
        if (currentCallback != null) {
            return currentCallback.onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        if (this.callback == null) {
            return;
        }
        this.invalidate();
        ActionModeListener listener = this.host.actionBar.menuListener;
        if (listener != null) {
            listener.onMenuUpdated();
        }
    }
}
