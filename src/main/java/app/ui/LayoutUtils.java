/*
 * Holds a recursive check for running layout transitions and one shared layout-params instance
 * with all margins set to zero.
 */
package app.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutUtils {
    public static final ViewGroup.MarginLayoutParams zeroMargins;

    /**
     * Works depth-first, checking each ViewGroup before its children, and returns true at the
     * first one whose LayoutTransition is changing layout. Plain views and null give false.
     */
    public static boolean isLayoutTransitioning(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;
            LayoutTransition layoutTransition = parent.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            } else {
                int childCount = parent.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = parent.getChildAt(childIndex);
                    if (isLayoutTransitioning(child)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static {
        // The -1 is MATCH_PARENT for both sizes. The instance is shared, so changing it affects
        // every user.
        zeroMargins = new ViewGroup.MarginLayoutParams(-1, -1);
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    public LayoutUtils(LinearLayoutManager linearLayoutManager) {
    }
}
