package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The layouts' app bar (an AppBarLayout).
 */
public class FilterBinding extends AppBarLayout {

    public FilterBinding(Context context) {
        super(context);
        isOverScrolled = isLiftOnScroll();
    }

    public FilterBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
        isOverScrolled = isLiftOnScroll();
    }

    public FilterBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isOverScrolled = isLiftOnScroll();
    }

    /** True when the bar lifts with its scrolling content (liftOnScroll); read by the header behaviors. */
    public boolean isOverScrolled;
    @Override
    public void setLiftOnScroll(boolean liftOnScroll) {
        super.setLiftOnScroll(liftOnScroll);
        isOverScrolled = liftOnScroll;
    }

    /** The distance a drag may move the bar up: the heights of the leading scrolling children. */
    public int getOverlapHeight() {
        int range = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int flags = lp.getScrollFlags();
            if ((flags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) {
                break;
            }
            range += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((flags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) {
                range -= ViewCompat.getMinimumHeight(child);
                break;
            }
        }
        return Math.max(0, range);
    }

    /**
     * The part of the bar that comes back first when content scrolls down: the trailing children that
     * scroll and enter always (AnchorBehavior.java line 134 reads it).
     */
    public int getCollapsedHeight() {
        int range = 0;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int flags = lp.getScrollFlags();
            int quickReturn = LayoutParams.SCROLL_FLAG_SCROLL | LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
            if ((flags & quickReturn) == quickReturn) {
                int childRange = lp.topMargin + lp.bottomMargin;
                if ((flags & LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED) != 0) {
                    childRange += ViewCompat.getMinimumHeight(child);
                } else {
                    childRange += child.getMeasuredHeight();
                }
                range += childRange;
            } else if (range > 0) {
                break;
            }
        }
        return Math.max(0, range);
    }

    /** Lifts or lowers the bar; true if the state changed. */
    public boolean setOverScrollState(boolean lifted) {
        return setLifted(lifted);
    }

    /** Whether the bar should be lifted: its lift target (or scrolling) has content scrolled above it. */
    public boolean getOverScrollTarget(View scrollingView) {
        View target = null;
        int id = getLiftOnScrollTargetViewId();
        if (id != View.NO_ID && getParent() instanceof View) {
            target = ((View) getParent()).findViewById(id);
        }
        if (target == null) {
            target = scrollingView;
        }
        return target != null && (target.canScrollVertically(-1) || target.getScrollY() > 0);
    }
}
