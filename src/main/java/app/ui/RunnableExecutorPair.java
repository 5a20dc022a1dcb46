package app.ui;

/**
 * A listener of a PendingFuture (guava AbstractFuture.Listener); Atomics swaps it by type alone.
 */
public final class RunnableExecutorPair {
}
