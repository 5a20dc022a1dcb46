/*
 * Runnable whose four object slots mean different things depending on kind. Kind 0 first closes a
 * pending submenu without animation, then opens the given menu item's submenu through its
 * MenuBuilder. Kind 1 calls a Callable and posts the result to a Handler inside a TaskRunnable2.
 * Any other kind sets a view's clip bounds to a Rect.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

import java.util.concurrent.Callable;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object handler;
    public final Object payload;

    public DeferredTask2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
        this.handler = obj3;
        this.payload = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListPopup.Item pendingAction = (ListPopup.Item) this.extra;
                if (pendingAction != null) {
                    // The open submenu is closed at once, without its closing animation.
                    ListPopup initializeRunnable = (ListPopup) this.owner;
                    // The flag is raised only around this close call and then cleared, so later
                    // closes of the popup behave normally.
                    initializeRunnable.shouldCloseImmediately = true;
                    pendingAction.menu.close(false);
                    initializeRunnable.shouldCloseImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.handler;
                // Disabled items, and items without a submenu, are ignored.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.payload).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                Object obj;
                try {
                    obj = ((Callable) this.extra).call();
                } catch (Exception unused) {
                    // Any exception thrown by the callable becomes a null result, and the result
                    // is still posted.
                    obj = null;
                }
                ((Handler) this.handler).post(new TaskRunnable2(6, this, obj));
                return;
            default:
                // The default case handles every kind other than 0 and 1, so an unexpected kind
                // casts its slots as a View and a Rect.
                ViewCompat.setClipBounds((View) this.handler, (Rect) this.payload);
                return;
        }
    }
}
