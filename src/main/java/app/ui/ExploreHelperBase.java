package app.ui;

import android.view.View;

import java.util.ArrayList;

/**
 * Accessibility of a view made of virtual parts (customview ExploreByTouchHelper): which virtual
 * views are visible, and what each one's node says.
 */
public abstract class ExploreHelperBase {
    public final View host;

    public ExploreHelperBase(View host) {
        this.host = host;
    }

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeHolder node);

    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);
}
