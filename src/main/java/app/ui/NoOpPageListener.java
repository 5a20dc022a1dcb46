/*
 * Implements every BindingListener page callback as an empty body, ignoring scroll, selection and
 * state changes.
 */
package app.ui;

public final class NoOpPageListener implements BindingListener {
    @Override
    public final void onPageScrolled(int position, float offset) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
