/*
 * Immutable holder that carries a MenuPopupWindow, its callbacks and an item position together. It
 * has no behavior of its own.
 */
package app.ui;

public final class PendingAction {
    public final Callbacks callbacks;
    public final androidx.appcompat.widget.MenuPopupWindow popupWindow;
    public final int position;

    public PendingAction(androidx.appcompat.widget.MenuPopupWindow popupWindow, Callbacks callbacks, int position) {
        this.popupWindow = popupWindow;
        this.callbacks = callbacks;
        this.position = position;
    }
}
