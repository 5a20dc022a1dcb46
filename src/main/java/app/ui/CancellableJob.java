package app.ui;

/**
 * A job's state as the lock-free operations on its nodes read it (kotlinx JobSupport).
 */
public class CancellableJob {
    public volatile Object state;

    public final Object getState() {
        return state;
    }
}
