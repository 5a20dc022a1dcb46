/*
 * Only onPageSelected must be implemented; the scroll callbacks default to no-ops.
 */
package app.ui;

public abstract class PageChangeListener2 {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public abstract void onPageSelected(int position);

    public void onPageScrollStateChanged(int state) {}
}
