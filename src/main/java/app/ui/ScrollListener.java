package app.ui;

import android.widget.AbsListView;
import android.widget.PopupWindow;

/**
 * Scroll listener of a DropdownPopup2's list: when the user starts to drag the list and the popup
 * may take the input method, the pending resize is run at once.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup2 popup;

    public ScrollListener(DropdownPopup2 popup) {
        this.popup = popup;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropdownPopup2 popup = this.popup;
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                && popup.popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED
                && popup.popup.getContentView() != null) {
            popup.handler.removeCallbacks(popup.resizePopupRunnable);
            popup.resizePopupRunnable.run();
        }
    }
}
