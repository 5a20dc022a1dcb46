package app.ui;

/**
 * Told by an AdapterObserver (kind 1) of any change of its adapter's data.
 */
public interface AdapterRefresher {
    void refresh();
}
