package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * A dropdown list popup owned by a host view (a spinner): while shown it follows the host's layout
 * (GlobalLayoutDispatcher kind 3) and is dismissed once the host is no longer visible on screen.
 */
public abstract class PopupOwner extends ListPopupWindow {
    /** The view whose tree observer carries the layout listener (DismissLayoutListener). */
    public final View hostView;
    /** Filled with the anchor's visible area on each check. */
    public final Rect tempRect = new Rect();

    public PopupOwner(Context context, View hostView) {
        super(context);
        this.hostView = hostView;
        setAnchorView(hostView);
    }

    /** The popup is always anchored to its host view. */
    @NonNull
    @Override
    public View getAnchorView() {
        return hostView;
    }

    /** Measures the content again (its width can follow the host's). */
    public abstract void updateLayout();

    /** Shows the popup again at the anchor's current place. */
    public void update() {
        show();
    }
}
