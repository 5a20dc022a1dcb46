package app.ui;

/**
 * Callback that is handed one untyped result value.
 */
public interface ResultCallback6 {
    void onResult(Object obj);
}
