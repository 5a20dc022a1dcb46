/*
 * Applies a ViewPager2 page transformer during scrolling, calling it for each child currently
 * attached to the layout manager with that child's offset from the scroll position. With no
 * transformer set, scroll callbacks do nothing, and the state and selection callbacks are empty.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformListener extends PageChangeListener2 {
    public ViewPager2.PageTransformer transformer;
    public final LinearLayoutManager layoutManager;

    public PageTransformListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int childCount;
        float offset;
        View child;
        float transformedPosition;
        if (this.transformer == null) {
            return;
        }
        for (childCount = 0; childCount < this.layoutManager.getChildCount(); childCount++) {
            child = this.layoutManager.getChildAt(childCount);
            if (child != null) {
                offset = positionOffset;
                // Offset in pages from the scroll position: with position 2 and positionOffset
                // 0.25, the child at adapter position 3 gets 3 - 2 - 0.25 = 0.75 and the one at 2
                // gets -0.25.
                transformedPosition = (this.layoutManager.getPosition(child) - position) + (-offset);
                this.transformer.transformPage(child, transformedPosition);
            } else {
                // A null child within getChildCount() stops the pass with the index and the count
                // in the message.
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", new Object[]{Integer.valueOf(childCount), Integer.valueOf(this.layoutManager.getChildCount())}));
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
