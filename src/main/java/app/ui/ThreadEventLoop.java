package app.ui;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

/**
 * The event loop bound to one thread: dispatched tasks queue up until that thread runs them.
 */
public final class ThreadEventLoop extends EventLoopBase {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        enqueue(block instanceof DispatchTask ? (DispatchTask) block : block::run);
        // Wakes the loop's thread if it is parked waiting for work.
        if (Thread.currentThread() != this.thread) {
            LockSupport.unpark(this.thread);
        }
    }

    @Override
    public void shutdown() {
        // Runs what is still queued, then drops the queue.
        while (processNextEvent()) {
        }
        setTaskQueue(null);
    }
}
