/*
 * Keeps a vertical offset for a child view inside a coordinating container. Each time the hook
 * below runs, the child is laid out through the parent first, then the helper records the child's
 * new top and left and is told of the layout. An offset set before the helper existed waits in
 * pendingTopOffset until that point.
 */
package app.ui;

import android.view.View;

public abstract class ChildOffsetBehavior extends ViewBehavior {
    public int pendingTopOffset = 0;
    public SheetStateController viewOffsetHelper;

    public ChildOffsetBehavior() {
    }

    public final int getTopAndBottomOffset() {
        SheetStateController viewOffsetHelper = this.viewOffsetHelper;
        // Reads 0 until the first layout pass has created the helper.
        return viewOffsetHelper != null ? viewOffsetHelper.offset : 0;
    }

    @Override
    public boolean onNestedScrollStarted(CoordinatorContainer coordinatorLayout, View child, int directTargetChild) {
        layoutChild(coordinatorLayout, child, directTargetChild);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new SheetStateController(child);
        }
        SheetStateController helper = this.viewOffsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.viewOffsetHelper.onViewLayout();
        // Applied only after the helper has recorded the layout, then cleared so a later pass does
        // not apply it again.
        int i = this.pendingTopOffset;
        if (i != 0) {
            this.viewOffsetHelper.setTopAndBottomOffset(i);
            this.pendingTopOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorContainer parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public ChildOffsetBehavior(int i) {
        super(0);
    }
}
