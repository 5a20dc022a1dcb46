package app.ui;

/**
 * Told when a view is shown, hidden, or put back to its first state.
 */
public interface VisibilityListener {
    void onShown();

    void onHidden();

    void onReset();
}
