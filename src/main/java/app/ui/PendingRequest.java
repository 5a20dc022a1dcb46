package app.ui;

/**
 * An image load request as the connectivity monitor, the request queue and the view targets see
 * it: its lock and state, the size callback, and clearing it or starting it again.
 */
public abstract class PendingRequest implements CardReadListener {
    /** The state of a request that was cleared and must not be restarted. */
    public static final int STATE_CLEARED = 6;

    /** Guards state. */
    public final Object requestLock = new Object();
    public int state;

    /** Whether the request has completed (its resource is set). */
    public abstract boolean isFinished();

    /** Cancels the load and releases what it holds. */
    public abstract void clear();

    /** Starts the load (again). */
    public abstract void scheduleRetry();

    /** The target knows its size: the load can go on. */
    public abstract void onSizeReady(int width, int height);

    /** Stops the running attempt before a restart: the request is cleared. */
    public void stopRetry() {
        clear();
    }
}
