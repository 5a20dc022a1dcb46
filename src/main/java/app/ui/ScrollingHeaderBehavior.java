/*
 * A coordinator behavior for a scrolling child that sits under a FilterBinding header. The
 * attribute constructor reads offsetRange from the layout XML. layoutDependsOn moves the child
 * below any dependency whose behavior is a HeaderOffsetBehavior and passes over-scroll state to a
 * FilterBinding, yet it always returns false. onRequestChildRectangleOnScreen collapses the header
 * when a requested rectangle would fall outside the parent.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ScrollingHeaderBehavior extends AnchorBehavior {
    public ScrollingHeaderBehavior() {
    }

    public ScrollingHeaderBehavior(Context context, AttributeSet attrs) {
        super(0);
        TypedArray a = context.obtainStyledAttributes(attrs, com.tortazo.vpoint.R.styleable.ScrollingViewBehavior_Layout);
        // Index 0 is the first attribute of the ScrollingViewBehavior_Layout styleable. The value
        // is 0 px when the attribute is absent.
        this.offsetRange = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    /**
     * A linear scan that returns the first FilterBinding in the list. It returns null when there
     * is none or the list is empty.
     */
    public static FilterBinding findHeaderView(ArrayList list) {
        int i = 0;
        int size = list.size();
        while (i < size) {
            int i2 = i + 1;
            View view = (View) list.get(i);
            if (view instanceof FilterBinding) {
                return (FilterBinding) view;
            }
            i = i2;
        }
        return null;
    }

    @Override
    public final boolean isChildRelated(View child, View dependency) {
        return dependency instanceof FilterBinding;
    }

    @Override
    public final boolean layoutDependsOn(View child, View dependency) {
        ViewBehavior behavior = ((CoordinatorLayoutParams) dependency.getLayoutParams()).behavior;
        if (behavior instanceof HeaderOffsetBehavior) {
            HeaderOffsetBehavior headerBehavior = (HeaderOffsetBehavior) behavior;
            // Shifts the child so its top lands at the dependency's bottom plus the header offset
            // and childOffset, less computeOffset. For example, with dependency bottom 200, child
            // top 150 and all offsets 0, the child moves down 50 to top 200.
            androidx.core.view.ViewCompat.offsetTopAndBottom(child, dependency.getBottom() - child.getTop() + headerBehavior.offset + this.childOffset - this.computeOffset(dependency));
        }
        if (dependency instanceof FilterBinding) {
            FilterBinding filter = (FilterBinding) dependency;
            if (filter.isOverScrolled) {
                boolean computeOffsetFor = filter.getOverScrollTarget(child);
                filter.setOverScrollState(computeOffsetFor);
            }
        }
        return false;
    }

    @Override
    public final boolean onRequestChildRectangleOnScreen(CoordinatorContainer parent, View child, Rect rectangle, boolean immediate) {
        FilterBinding headerView = findHeaderView(new ArrayList(parent.getDependencies(child)));
        if (headerView != null) {
            // Converts the rectangle from child coordinates to parent coordinates before it is
            // compared with the parent bounds.
            rectangle.offset(child.getLeft(), child.getTop());
            int width = parent.getWidth();
            int height = parent.getHeight();
            Rect rect = this.childRect;
            rect.set(0, 0, width, height);
            // Collapse the header when the requested rectangle is not fully inside the parent
            if (!rect.contains(rectangle)) {
                // The collapse is animated unless immediate was requested, and returning true
                // reports the request as handled.
                headerView.setExpanded(false, !immediate);
                return true;
            }
        }
        return false;
    }
}
