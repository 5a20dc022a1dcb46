/*
 * Adapts ViewPager2's page callback so subclasses must implement page selection, while the scroll
 * callbacks do nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeListener2 extends ViewPager2.OnPageChangeCallback {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public abstract void onPageSelected(int position);

    public void onPageScrollStateChanged(int state) {}
}
