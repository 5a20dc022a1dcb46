/*
 * Pairs a plain int counter with a ReentrantLock; nothing in this class ever takes the lock.
 */
package app.ui;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncCounter {
    public int count;
    public final ReentrantLock lock = new ReentrantLock();
}
