/*
 * Gives every StateListener callback an empty body, so a subclass overrides only the events it
 * needs.
 */
package app.ui;

public abstract class AbstractEmptyListener implements StateListener {
    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDismiss() {
    }
}
