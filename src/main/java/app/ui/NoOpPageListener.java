/*
 * Implements BindingListener with three empty callbacks, so every event passed to it is ignored.
 */
package app.ui;

public final class NoOpPageListener implements BindingListener {
    @Override
    public final void onFloatChanged(int position, float offset) {
    }

    @Override
    public final void onFieldChanged(int position) {
    }

    @Override
    public final void onIndexChanged(int state) {
    }
}
