package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Keeps the page a ViewPager2 shows at RESUMED and its other fragment pages at STARTED, so only the
 * visible page is resumed (CompositePageChangeListener kind 0 runs it on page changes).
 * setEnabled(false) stops it, e.g. once its lifecycle owner ends (StatusCallback).
 */
public class FragmentMaxLifecycleEnforcer {
    public final FragmentManager fragmentManager;
    public final ViewPager2 pager;
    /** The fragment of each page, by position. */
    public final List<Fragment> pages;
    public boolean enabled = true;
    /** The page last made the resumed one, or -1 for none yet. */
    public int primaryPosition = -1;

    public FragmentMaxLifecycleEnforcer(FragmentManager fragmentManager, ViewPager2 pager, List<Fragment> pages) {
        this.fragmentManager = fragmentManager;
        this.pager = pager;
        this.pages = pages;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Moves the max lifecycles to the current page. Nothing happens while disabled, after the state
     * was saved, during a scroll, or when the page did not change (unless dataSetChanged).
     */
    public final void updateLifecycle(boolean dataSetChanged) {
        if (!enabled || fragmentManager.isStateSaved()
                || pager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        int current = pager.getCurrentItem();
        if (current < 0 || current >= pages.size()) {
            return;
        }
        if (current == primaryPosition && !dataSetChanged) {
            return;
        }
        primaryPosition = current;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int position = 0; position < pages.size(); position++) {
            Fragment page = pages.get(position);
            if (!page.isAdded()) {
                continue;
            }
            boolean primary = position == current;
            transaction.setMaxLifecycle(page, primary ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            page.setMenuVisibility(primary);
        }
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
