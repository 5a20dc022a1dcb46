package app.ui;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Settings of a swipe-to-dismiss drag (SwipeDragCallback reads them): which way a view may be
 * swiped (0 toward the end side, 1 toward the start side, 2 either way), the share of its width a
 * drag must pass to dismiss it, the share of its width over which it fades out, and the drag
 * helper that settles it.
 */
public class SwipeDismissController {
    public int swipeDirection = 2;
    public float dismissThreshold = 0.5f;
    public float alphaStartDistance = 0.0f;
    public float alphaEndDistance = 0.5f;
    public ViewDragHelper dragHelper;

    /** Every view may be swiped away. */
    public boolean canSwipeDismiss(View view) {
        return true;
    }
}
