package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A global layout listener that measures how much of the view's root the soft keyboard covers
 * on each layout and hands that height to its KeyboardHeightListener.
 */
public final class GlobalLayoutAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final KeyboardHeightListener listener;

    public GlobalLayoutAdapter(View view, KeyboardHeightListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        View rootView = view.getRootView();
        // The part of the root below the visible frame is what the keyboard covers.
        int keyboardHeight = Math.max(0, rootView.getHeight() - visibleFrame.bottom);
        listener.onKeyboardHeightChanged(keyboardHeight, rootView.getHeight());
    }
}
