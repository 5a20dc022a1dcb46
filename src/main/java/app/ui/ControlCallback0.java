package app.ui;

import android.view.View;
import android.widget.ListView;

/**
 * Auto-scroll of a drop-down list while a drag rests near its edge: running while scrolling,
 * first until the first frame, progress the ramp of the scroll speed, needsCancel when the list's
 * own touch handling must get a cancel first; targetView is the view that posts the frames and
 * drdownListView the list that scrolls.
 */
public class ControlCallback0 {
    public boolean running;
    public boolean first;
    public boolean needsCancel;
    public final TransitionProgress progress = new TransitionProgress();
    public View targetView;
    public ListView drdownListView;

    /** Scrolling goes on while the list is there and can still move in the drag's direction. */
    public boolean isActive() {
        return drdownListView != null && targetView != null
                && (drdownListView.canScrollList(1) || drdownListView.canScrollList(-1));
    }
}
