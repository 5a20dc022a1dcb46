package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of an action bar that slides in and out (appcompat ActionBarContainer): while it
 * moves, its children take no focus.
 */
public class SheetContainer extends FrameLayout {
    public boolean transitioning;

    public SheetContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setInteractive(boolean transitioning) {
        this.transitioning = transitioning;
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }
}
