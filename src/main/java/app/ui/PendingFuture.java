package app.ui;

/**
 * A future's state as Atomics swaps it (guava AbstractFuture): its value, its listeners and the
 * threads waiting on it.
 */
public class PendingFuture {
    public volatile Object value;
    public volatile RunnableExecutorPair listeners;
    public volatile WaiterNode waiters;
}
