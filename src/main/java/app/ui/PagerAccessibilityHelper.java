/*
 * Keeps a ViewPager2's accessibility paging actions matched to its current page.
 * updateAccessibilityActions first removes the page left, right, up and down actions, then adds
 * back only those that lead to an existing page. Forward actions are wired to nextPageListener and
 * backward ones to previousPageListener. A horizontal pager maps forward to right and back to
 * left, swapped under right-to-left layout, and a vertical pager uses down and up.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PagerAccessibilityHelper extends BufferPool {
    public final ViewPager2 recyclerView;
    public DispatchAction adapter;
    /**
     * The two listeners differ only in the index passed with this helper, 0 for forward and 1 for
     * back.
     */
    public final ClickAction2 nextPageListener = new ClickAction2(this, 0);
    public final ClickAction2 previousPageListener = new ClickAction2(this, 1);

    public PagerAccessibilityHelper(ViewPager2 recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    public final void updateAccessibilityActions() {
        int forwardAction;
        int backAction;
        boolean reverseLayout;
        ViewPager2 recyclerView = this.recyclerView;
        // Clearing all four first means actions left from an earlier page never linger, even when
        // the method returns early below.
        ViewAccessibility.removeAccessibilityAction(recyclerView, android.R.id.accessibilityActionPageLeft);
        ViewAccessibility.setImportantForAccessibility(recyclerView, 0);
        ViewAccessibility.removeAccessibilityAction(recyclerView, android.R.id.accessibilityActionPageRight);
        ViewAccessibility.setImportantForAccessibility(recyclerView, 0);
        ViewAccessibility.removeAccessibilityAction(recyclerView, android.R.id.accessibilityActionPageUp);
        ViewAccessibility.setImportantForAccessibility(recyclerView, 0);
        ViewAccessibility.removeAccessibilityAction(recyclerView, android.R.id.accessibilityActionPageDown);
        ViewAccessibility.setImportantForAccessibility(recyclerView, 0);
        // With no adapter or zero items, the pager ends up with no paging actions.
        DispatchAction dispatchAction = recyclerView.adapterHolder.adapter;
        if (dispatchAction != null) {
            int itemCount = dispatchAction.getItemCount();
            if (itemCount != 0) {
                // A detached pager keeps the cleared state and gets no actions.
                if (!recyclerView.isAttached) {
                    return;
                }
                // Orientation 0 is horizontal in LinearLayoutManager, and anything else is treated
                // as vertical.
                int orientation = ((LinearLayoutManager) recyclerView.recyclerView).mOrientation;
                ClickAction2 clickAction2 = this.previousPageListener;
                ClickAction2 clickAction22 = this.nextPageListener;
                if (orientation == 0) {
                    // Layout direction 1 is right-to-left, where moving forward means paging left.
                    reverseLayout = recyclerView.recyclerView.getLayoutDirection() == 1;
                    forwardAction = android.R.id.accessibilityActionPageLeft;
                    if (!reverseLayout) {
                        forwardAction = android.R.id.accessibilityActionPageRight;
                    }
                    backAction = android.R.id.accessibilityActionPageRight;
                    if (!reverseLayout) {
                        backAction = android.R.id.accessibilityActionPageLeft;
                    }
                    // Example: with 3 items, page 0 gets only forward, page 1 gets both and page 2
                    // gets only back, while a single item gets neither.
                    if (recyclerView.currentPage < itemCount - 1) {
                        AccessibilityActionInfo action = new AccessibilityActionInfo(null, forwardAction, null, null);
                        ViewAccessibility.addAccessibilityAction(recyclerView, action, clickAction22);
                    }
                    if (recyclerView.currentPage > 0) {
                        AccessibilityActionInfo action = new AccessibilityActionInfo(null, backAction, null, null);
                        ViewAccessibility.addAccessibilityAction(recyclerView, action, clickAction2);
                    }
                } else {
                    if (recyclerView.currentPage < itemCount - 1) {
                        AccessibilityActionInfo action = new AccessibilityActionInfo(null, android.R.id.accessibilityActionPageDown, null, null);
                        ViewAccessibility.addAccessibilityAction(recyclerView, action, clickAction22);
                    }
                    if (recyclerView.currentPage > 0) {
                        AccessibilityActionInfo action = new AccessibilityActionInfo(null, android.R.id.accessibilityActionPageUp, null, null);
                        ViewAccessibility.addAccessibilityAction(recyclerView, action, clickAction2);
                    }
                }
            }
        }
    }
}
