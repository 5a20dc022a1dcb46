package app.ui;

/**
 * Work a notification screen hands to its detail pages: runDelayed runs it a little later on the
 * main thread (Navigator).
 */
public interface DelayedRunnable {
    void runDelayed();
}
