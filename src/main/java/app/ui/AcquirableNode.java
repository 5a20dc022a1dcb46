package app.ui;

/**
 * A waiter of a lock's queue that can be taken (TakeableLock); taken by type alone.
 */
public interface AcquirableNode {
}
