/*
 * Listens to a ViewPager2 and acts according to kind. In kind 0, the pager's current item is
 * re-synced whenever scrolling settles, and the item observer is told of selection changes. Other
 * kinds keep focus from staying on a page that has moved away.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Kind 0 tracks the current page of the ViewPager2. Any other kind only moves focus when a
 * page is selected.
 */
public final class SelectionListener extends PageChangeListener2 {
    public final int kind;
    public final ViewPager2 owner;

    public SelectionListener(ViewPager2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // Scroll state 0 is SCROLL_STATE_IDLE, so the re-sync runs only after a drag or
                // fling has fully settled.
                if (i == 0) {
                    this.owner.updateCurrentItem();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        ViewPager2 biometricsPanel = this.owner;
        switch (this.kind) {
            case 0:
                // The observer fires only on a real change, so selecting the page that is already
                // current notifies nobody.
                if (biometricsPanel.currentItem != i) {
                    biometricsPanel.currentItem = i;
                    biometricsPanel.itemObserver.onCurrentItemChanged();
                }
                return;
            default:
                biometricsPanel.clearFocus();
                // If the pager still holds focus after clearing, focus is handed to focusView in
                // direction 2, View.FOCUS_FORWARD.
                if (biometricsPanel.hasFocus()) {
                    biometricsPanel.focusView.requestFocus(2);
                }
                return;
        }
    }
}
