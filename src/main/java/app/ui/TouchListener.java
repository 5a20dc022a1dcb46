package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch interceptor of a DropdownPopup2's window: a press inside the showing window schedules the
 * popup's resize task (the list may grow to show more rows), a release cancels it. The touch is
 * never consumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public static final long EXPAND_LIST_TIMEOUT = 250L;

    public final DropdownPopup2 popup;

    public TouchListener(DropdownPopup2 popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DropdownPopup2 popup = this.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        PopupWindowHost window = popup.popup;
        if (action == MotionEvent.ACTION_DOWN && window != null && window.isShowing()
                && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
            popup.handler.postDelayed(popup.resizePopupRunnable, EXPAND_LIST_TIMEOUT);
        } else if (action == MotionEvent.ACTION_UP) {
            popup.handler.removeCallbacks(popup.resizePopupRunnable);
        }
        return false;
    }
}
