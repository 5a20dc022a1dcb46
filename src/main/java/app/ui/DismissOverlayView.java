/*
 * Frame layout that offers key events to its owner first and closes the owner's panel when a press
 * starts outside its bounds.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;

public final class DismissOverlayView extends BoundedFrameLayout {
    public final ViewHolder owner;

    public DismissOverlayView(ViewHolder owner, ContextThemeWrapper configuration) {
        super(configuration, null);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Normal view dispatch runs only if the owner returns false.
        return owner.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the initial press is tested; in a 100x50 view a press at (-6, 10) closes panel 0
        // and is consumed, while a press at (-5, 10) is inside the margin and passes through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch more than 5px outside the view's bounds closes the panel
            boolean outside = !(x >= -5 && y >= -5 && x <= getWidth() + 5 && y <= getHeight() + 5);
            if (outside) {
                owner.closePanel(owner.getPanelState(0),
                        true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // The drawable is loaded through DrawableUtils with this view's context rather than by the
        // framework's own lookup.
        setBackgroundDrawable(DrawableUtils.getDrawable(resid, getContext()));
    }
}
