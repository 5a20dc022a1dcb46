package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The atomic steps on a pending future and its waiter nodes (guava AbstractFuture's atomic
 * helper); INSTANCE does them through field updaters (FieldUpdaterHelper).
 */
public abstract class Atomics {
    public static final Atomics INSTANCE = new FieldUpdaterHelper(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, RunnableExecutorPair.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, Object.class, "value"));

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(PendingFuture future, RunnableExecutorPair expect, RunnableExecutorPair update);

    public abstract boolean casValue(PendingFuture future, Object expect, Object update);
}
