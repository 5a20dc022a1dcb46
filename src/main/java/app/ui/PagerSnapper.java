/*
 * Base for snapping a GridAdapter list to a position, leaving the choice of snap view, snap
 * distance and fling target to subclasses. attachToRecyclerView moves the scroll and fling
 * listeners from any previous list to the new one, creates a Scroller with a decelerating
 * interpolator, and snaps once right away. snapToTargetView asks the subclass for the view to
 * settle on and the remaining distance, and smooth-scrolls only when that distance is nonzero.
 * recyclerView is the state every method reads; snapToTargetView does nothing until a list is
 * attached.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public abstract class PagerSnapper extends SnapHelper {
    public GridAdapter recyclerView;
    /**
     * A single listener bound to this snapper, so the same instance can be removed from the old
     * list when the snapper moves.
     */
    public final TransitionStateListener scrollListener = new TransitionStateListener(this);
    public Scroller scroller;

    public abstract int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(LayoutManager layoutManager);

    public final void snapToTargetView() {
        if (recyclerView == null) {
            return;
        }

        LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }

        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // A zero pair means the view is already in place, so no scroll is started.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
        }
    }

    public abstract int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY);

    public SnapScroller createScroller(LayoutManager layoutManager) {
        // Only layout managers that can report a scroll direction get a SnapScroller; others get
        // null.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // The SnapScroller takes the attached list's context, so a list must be attached before
        // this call.
        return new SnapScroller(this, recyclerView.getContext(), 1);
    }

    public final void attachToRecyclerView(GridAdapter recyclerView) {
        GridAdapter previous = this.recyclerView;
        // Attaching the same list again, or passing null when none is attached, returns early and
        // changes nothing.
        if (previous == recyclerView) {
            return; // nothing to do
        }
        // Detaching first stops the old list from calling back into this snapper.
        if (previous != null) {
            previous.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // A RecyclerView holds one fling listener, so finding another already set aborts;
            // recyclerView already points at the new list by then.
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            this.recyclerView.addOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(this);
            // A new Scroller is made on each attach, tied to the new list's context.
            this.scroller = new Scroller(this.recyclerView.getContext(),
                    new DecelerateInterpolator());
            // Settles the list on a snap position as soon as it is attached, before any user
            // scroll.
            snapToTargetView();
        }
    }
}
