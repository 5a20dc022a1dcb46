package app.ui;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

/**
 * Snaps the center of the target child view to the center of the parent, in either vertical
 * or horizontal orientation.
 */
public final class LinearSnapHelper extends PagerSnapper {

    // Orientation helpers are lazily created per LayoutManager.
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(
            LayoutManager layoutManager, View targetView) {
        // out[0] is the x offset and out[1] the y offset; a positive value means the child center
        // lies past the container center. Example: child start 100, width 50 gives center 125;
        // container start 0, space 200 gives center 100; the offset is 25.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            int childCenter = helper.getDecoratedStart(targetView)
                    + helper.getDecoratedMeasurement(targetView) / 2;
            int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
            out[0] = childCenter - containerCenter;
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getVerticalHelper(layoutManager);
            int childCenter = helper.getDecoratedStart(targetView)
                    + helper.getDecoratedMeasurement(targetView) / 2;
            int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
            out[1] = childCenter - containerCenter;
        } else {
            out[1] = 0;
        }
        return out;
    }

    public final OrientationHelper getHorizontalHelper(
            LayoutManager layoutManager) {
        // The helper is reused only for the same LayoutManager instance.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(
            LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public final View findSnapView(final LayoutManager layoutManager) {
        // When both axes scroll, vertical takes precedence.
        if (layoutManager.canScrollVertically()) {
            return findClosestChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findClosestChild(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        // Without scroll vectors the fling direction cannot be known, so no target is returned.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return -1;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == -1) {
            return -1;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return -1;
        }

        int vDeltaJump;
        int hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            // A negative end vector means positions grow toward negative coordinates, so the jump
            // is flipped.
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        // Vertical wins when both axes can scroll, matching findSnapView.
        int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
        if (deltaJump == 0) {
            return -1;
        }

        // The target is clamped to the range [0, itemCount - 1].
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * Returns the child view that is currently closest to the center of the parent.
     */
    public final View findClosestChild(final LayoutManager layoutManager,
                                       final OrientationHelper helper) {

        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        // Because the comparison is strict, ties keep the earlier child.
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            // if child center is closer than previous closest, set it as closest
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Estimates how many positions a fling with the given velocity moves.
     *
     * @param layoutManager The layout manager, which also provides scroll vectors.
     * @param helper        The orientation helper for the scrolled axis.
     * @param velocityX     Horizontal fling velocity.
     * @param velocityY     Vertical fling velocity.
     * @return The diff between the target scroll position and the current position.
     */
    public final int estimateNextPositionDiffForFling(LayoutManager layoutManager,
                                                      OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helper);
        // This guard prevents a division by zero or a negative width.
        if (distancePerChild <= 0) {
            return 0;
        }
        // The larger-magnitude component is used. Example: a distance of 900 and 300 px per child
        // give a jump of 3.
        int distance =
                Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return (int) Math.round(distance / distancePerChild);
    }

    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        int[] outDist = new int[2];
        // Unbounded limits let the scroller report the full fling distance from the origin.
        scroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        outDist[0] = scroller.getFinalX();
        outDist[1] = scroller.getFinalY();
        return outDist;
    }

    /**
     * Computes an average pixel value to pass a single child.
     * <p>
     * Returns 1 if it cannot be calculated.
     *
     * @param layoutManager A LayoutManager
     * @param helper        The orientation helper for the scrolled axis.
     * @return A float value that is the average number of pixels needed to scroll by one view in
     * the relevant direction.
     */
    private float computeDistancePerChild(final LayoutManager layoutManager,
                                          final OrientationHelper helper) {
        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 1f;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int pos = layoutManager.getPosition(child);
            // Children without an adapter position are ignored.
            if (pos == -1) {
                continue;
            }

            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }

            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }

        // if we don't have any valid views, fall back to 1
        if (minPosView == null || maxPosView == null) {
            return 1f;
        }

        // Child pixels are the number of pixels we pass while scrolling from one item to another.
        // It does not include child margins.
        // It is the distance from the end of the starting child to the beginning of the ending
        // child.
        int start = Math.min(helper.getDecoratedStart(minPosView),
                helper.getDecoratedStart(maxPosView));
        int end = Math.max(helper.getDecoratedEnd(minPosView),
                helper.getDecoratedEnd(maxPosView));

        int laidOutArea = end - start;
        if (laidOutArea == 0) {
            return 1f;
        }

        // Example: positions 3 to 6 spanning 400 px give 400 / 4 = 100 px per child.
        return 1f * laidOutArea / (maxPos - minPos + 1);
    }
}
