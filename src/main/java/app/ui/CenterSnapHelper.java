/*
 * Snaps a ViewPager2's list so the item nearest the container's centre lines up with that centre.
 * Every distance comes from distanceToCenter, which compares an item's decorated midpoint with the
 * midpoint of the padded space. It uses OrientationHelper instances cached per layout manager.
 * findSnapView picks the settled item, findTargetSnapPosition picks the item for a fling, and
 * calculateDistanceToFinalSnap gives the scroll needed to centre it.
 */
package app.ui;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.viewpager2.widget.ViewPager2;
import android.graphics.PointF;
import android.view.View;

public final class CenterSnapHelper extends PagerSnapper {
    public OrientationHelper horizontalHelper;
    public final ViewPager2 recyclerView2;
    public OrientationHelper verticalHelper;

    public CenterSnapHelper(ViewPager2 recyclerView2) {
        this.recyclerView2 = recyclerView2;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
        // Index 0 holds the horizontal scroll and index 1 the vertical one; an axis the layout
        // manager cannot scroll stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public final View findSnapView(LayoutManager layoutManager) {
        // Returning null here means no snap view is offered while the pager is fake-dragging.
        if (this.recyclerView2.isFakeDragging()) {
            return null;
        }
        // Vertical is checked first, so a layout manager that scrolls both ways is centred along
        // the vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        OrientationHelper helper = null;
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
        }
        if (helper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        View closestChildBeforeCenter = null;
        View closestChildAfterCenter = null;
        // A negative distance means the item's centre lies before the container centre. An item
        // centred exactly (distance 0) qualifies as both the closest before and the closest after.
        int distanceBefore = Integer.MIN_VALUE;
        int distanceAfter = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int distance = distanceToCenter(child, helper);
                if (distance <= 0 && distance > distanceBefore) {
                    distanceBefore = distance;
                    closestChildBeforeCenter = child;
                }
                if (distance >= 0 && distance < distanceAfter) {
                    distanceAfter = distance;
                    closestChildAfterCenter = child;
                }
            }
        }
        // Velocity is read on the horizontal axis when horizontal scrolling is possible, and on
        // the vertical axis otherwise. Only a strictly positive value counts as forward. With
        // distances -30 and 50, a forward fling returns the item at 50, and a backward or zero
        // fling returns the item at -30.
        boolean moveRight = (layoutManager.canScrollHorizontally() ? velocityX : velocityY) > 0;
        if (moveRight && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter);
        }
        if (!moveRight && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter);
        }
        // Reached only when no item lies on the fling side. The nearest item on the other side is
        // used and then stepped one position onward.
        View targetView = moveRight ? closestChildBeforeCenter : closestChildAfterCenter;
        if (targetView == null) {
            return -1;
        }
        int position = layoutManager.getPosition(targetView);
        int lastItemCount = layoutManager.getItemCount();
        // The layout counts as reversed when the vector toward the last item points backwards.
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
            if (vector != null && (vector.x < 0.0f || vector.y < 0.0f)) {
                reverseLayout = true;
            }
        }
        // Steps toward the fling. From position 4, a forward fling gives 5 in a normal layout and
        // 3 in a reversed one; a backward fling gives the opposite.
        int currentPosition = position + (reverseLayout == moveRight ? -1 : 1);
        // A step past either end returns -1, meaning no target position.
        if (currentPosition < 0 || currentPosition >= itemCount) {
            return -1;
        }
        return currentPosition;
    }

    @Override
    public final SnapScroller createScroller(LayoutManager layoutManager) {
        // Only layout managers that provide scroll vectors get a SnapScroller; others get null.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new SnapScroller(this, this.recyclerView.getContext(), 0);
    }

    public final OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        // The cached helper is rebuilt whenever the layout manager differs, so a swapped layout
        // manager never reuses a helper bound to the old one.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    public final View findCenterView(LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestView = null;
        // Midpoint of the padded area. A start-after-padding of 0 and total space of 1000 give
        // 500, so a child starting at 300 and 400 wide has centre 500 and distance 0.
        int startCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = (helper.getDecoratedMeasurement(child) / 2) + childStart;
            int distance = Math.abs(childCenter - startCenter);
            // The strict comparison keeps the earlier child when two are equally close.
            if (distance < closestDistance) {
                closestDistance = distance;
                closestView = child;
            }
        }
        return closestView;
    }

    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        int childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        // Positive when the item's centre is past the container centre and negative when before
        // it. This sign drives the before/after split in findTargetSnapPosition.
        return childCenter - containerCenter;
    }
}
