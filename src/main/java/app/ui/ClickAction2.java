/*
 * Click handler that moves the helper's ViewPager2 one page, with smooth scrolling, in the
 * direction chosen at construction. It reads the current item from the clicked view, not from the
 * helper's pager, so both must be in step for a single step to result.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

public final class ClickAction2 implements ViewClickListener {
    /**
     * Only 0 moves forward; any other value falls to the default branch and moves back.
     */
    public final int direction;
    public final PagerAccessibilityHelper owner;

    public ClickAction2(PagerAccessibilityHelper pagerAccessibilityHelper, int i) {
        this.direction = i;
        this.owner = pagerAccessibilityHelper;
    }

    @Override // app.ui.ViewClickListener
    public final void onViewClicked(View view) {
        ViewPager2 biometricsPanel;
        switch (this.direction) {
            case 0:
                // The clicked view must be a ViewPager2, and the new index is passed
                // unclamped to setCurrentItem.
                int i = ((ViewPager2) view).getCurrentItem() + 1;
                biometricsPanel = this.owner.recyclerView;
                // With user input disabled on the pager, the click is dropped without changing the
                // page.
                if (biometricsPanel.isUserInputEnabled()) {
                    biometricsPanel.setCurrentItem(i, true);
                    return;
                }
                return;
            default:
                // For example, current item 3 gives target 2, and item 0 gives -1, which is passed
                // straight on.
                int i2 = ((ViewPager2) view).getCurrentItem() - 1;
                biometricsPanel = this.owner.recyclerView;
                if (biometricsPanel.isUserInputEnabled()) {
                    biometricsPanel.setCurrentItem(i2, true);
                    return;
                }
                return;
        }
    }
}
