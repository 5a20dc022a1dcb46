package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A Future that runs listeners on their executors once it completes. */
public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
