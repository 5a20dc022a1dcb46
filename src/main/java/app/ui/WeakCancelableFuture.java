/*
 * Exposes a ListenableFuture whose query, get and listener calls all go to an inner
 * CompleterPendingFuture, while it holds the FutureCompleter that created it only weakly.
 * Cancelling is the one place the two meet: a successful cancel also clears the owner's tag,
 * completer and listeners.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelableFuture implements ListenableFuture {
    /**
     * Built with this wrapper as its argument, and all result state and listener handling live in
     * it.
     */
    public final CompleterPendingFuture future = new CompleterPendingFuture(this);
    /**
     * A weak reference, so this future does not keep the FutureCompleter alive. If that owner is
     * collected, cancel still cancels the inner future.
     */
    public final WeakReference ownerRef;

    public WeakCancelableFuture(FutureCompleter resolvableFuture) {
        this.ownerRef = new WeakReference<>(resolvableFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The owner is read into a local before cancelling, which keeps it reachable for the rest
        // of the call. Its fields are cleared only when the inner cancel returns true and the
        // owner has not been collected; a false return leaves the owner untouched.
        FutureCompleter resolvableFuture = (FutureCompleter) this.ownerRef.get();
        boolean cancel = this.future.cancel(z);
        if (cancel && resolvableFuture != null) {
            resolvableFuture.tag = null;
            resolvableFuture.completer = null;
            resolvableFuture.listeners.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
