package app.ui;

/**
 * A task queued on an EventLoopBase; processNextEvent runs it.
 */
public interface DispatchTask extends Runnable {
}
