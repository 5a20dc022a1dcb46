package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view moved down by offset from where its layout put it (layoutTop, layoutLeft are the
 * laid-out position the owner records).
 */
public final class SheetStateController {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offset;

    public SheetStateController(View view) {
        this.view = view;
    }

    /** Moves the view so that its top is offset below the recorded layout top. */
    public void onViewLayout() {
        ViewCompat.offsetTopAndBottom(view, offset - (view.getTop() - layoutTop));
    }

    /** Sets the offset and moves the view; false when the offset was already that. */
    public boolean setTopAndBottomOffset(int offset) {
        if (this.offset == offset) {
            return false;
        }
        this.offset = offset;
        onViewLayout();
        return true;
    }
}
