/*
 * Runs the callable on whichever thread executes this task and stores its return value in the
 * shared reference. It then takes the shared lock, sets the shared flag to false and signals the
 * shared condition so a thread waiting on that condition can read the result.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingCallTask implements Runnable {
    public final Condition condition;
    public final AtomicBoolean done;
    public final ReentrantLock lock;
    public final AtomicReference result;
    public final Callable task;

    public BlockingCallTask(AtomicReference result, Callable task, ReentrantLock lock, AtomicBoolean done, Condition condition) {
        this.result = result;
        this.task = task;
        this.lock = lock;
        this.done = done;
        this.condition = condition;
    }

    @Override
    public void run() {
        try {
            // An Exception from call leaves the reference unchanged, but the flag update and
            // signal below still run.
            this.result.set(this.task.call());
        } catch (Exception e) {
        }
        ReentrantLock lock = this.lock;
        // The lock is held around signal because Condition requires the caller to own the lock it
        // belongs to.
        lock.lock();
        try {
            // Clears the wait flag and wakes the waiting thread.
            this.done.set(false);
            this.condition.signal();
        } finally {
            lock.unlock();
        }
    }
}
