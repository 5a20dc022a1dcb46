/*
 * Passes menu panel close and submenu open events from a toolbar action bar to its window
 * callback, and separately recycles resources either at once or through a main-thread handler. The
 * constructor decides which job works, because target holds either a ToolbarActionBar or a Handler
 * and each method casts it to the type it needs. Calling the other kind's methods fails with a
 * ClassCastException. The dispatching flag guards both paths against re-entry.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuPanelCallback2 implements MenuPresenterCallback {
    public final Object target;
    public boolean dispatching;

    public MenuPanelCallback2() {
        this.target = new Handler(Looper.getMainLooper(), new RecyclingHandlerCallback());
    }

    public MenuPanelCallback2(ToolbarActionBar toolbarActionBar) {
        this.target = toolbarActionBar;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A nested onCloseMenu that arrives while the overflow and submenu popup are being closed
        // is ignored, so the window callback is told only once per close.
        if (!this.dispatching) {
            this.dispatching = true;
            ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
            MenuState menuState = toolbarActionBar.wrapper.menuHost.state;
            OverflowPresenter presenter;
            if (!(menuState == null || (presenter = menuState.presenter) == null)) {
                presenter.hideOverflowMenu();
                DropdownPopup subMenuPopup = presenter.subMenuPopup;
                if (subMenuPopup != null && subMenuPopup.isShowing()) {
                    subMenuPopup.dismiss();
                }
            }
            Window.Callback windowCallback = toolbarActionBar.windowCallback;
            if (windowCallback != null) {
                windowCallback.onPanelClosed(108, menu);
            }
            this.dispatching = false;
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
        Window.Callback windowCallback = toolbarActionBar.windowCallback;
        if (windowCallback == null) {
            return false;
        }
        // Open and close both send panel id 108. With no callback, false tells the caller the
        // submenu was not handled.
        windowCallback.onMenuOpened(108, menu);
        return true;
    }

    // Recycles right away unless re-entered or asked to post; otherwise defers to the main-thread handler.
    public final synchronized void recycleOrPost(Drawable2 resourceResult, boolean post) {
        if (!this.dispatching && !post) {
            this.dispatching = true;
            resourceResult.recycle();
            this.dispatching = false;
            return;
        }
        ((Handler) this.target).obtainMessage(1, resourceResult).sendToTarget();
    }
}
