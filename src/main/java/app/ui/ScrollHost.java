package app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;

/**
 * A header behavior that settles its bar once a drag or fling ends; getOwner finds the scrolling
 * content the bar follows.
 */
public interface ScrollHost {
    /** Called when a drag or fling of the bar has come to rest. */
    void onScrollEnd(CoordinatorLayout parent, FilterBinding bar);

    /** The first child of parent that scrolls (a nested-scrolling child, list or scroll view), or null. */
    static View getOwner(CoordinatorLayout parent) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedScrollingChild || child instanceof ListView || child instanceof ScrollView) {
                return child;
            }
        }
        return null;
    }
}
