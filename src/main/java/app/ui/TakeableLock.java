/*
 * Abstract lock-free node with an isTaken flag that is changed atomically through a shared field
 * updater.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class TakeableLock extends LockFreeNode implements AcquirableNode {
    // Looks up the isTaken field by name.
    public static final AtomicIntegerFieldUpdater takenUpdater = AtomicIntegerFieldUpdater.newUpdater(TakeableLock.class, "isTaken");
    public final Object lock = null;
    /**
     * Must remain a volatile int named isTaken, or creating takenUpdater fails.
     */
    public volatile int isTaken = 0;

    public abstract boolean tryAcquire();

    public abstract void release();
}
