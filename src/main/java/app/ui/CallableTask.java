package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a {@link Callable} on a shared background executor and keeps listeners for its result.
 */
public final class CallableTask{

    /**
     * One cached pool shared by all tasks; threads are created as needed.
     */
    public static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public final LinkedHashSet pendingListeners = new LinkedHashSet(1);
    public final LinkedHashSet listeners = new LinkedHashSet(1);

    public final Handler mainHandler;
    public volatile OperationResult result = null;

    public CallableTask(final Callable callable) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The callable is submitted as soon as the task is built.
        sExecutor.execute(new CallableFutureTask(this, callable));
    }

    public final void setResult(final OperationResult result) {
        // A result can be set only once; a second call throws.
        if (this.result != null)
            throw new IllegalStateException("A task may only be set once.");
        this.result = result;
        // Listeners are notified on the main thread.
        this.mainHandler.post(new RunnableTask(this, 11));
    }

    /**
     * Adds a listener. If a result value is already set, the listener receives it at once.
     */
    public final synchronized void addListener(final Callback2 listener) {
        // A result whose value is null is not delivered here.
        if (this.result != null && this.result.value != null)
            listener.onResult(this.result.value);
        this.listeners.add(listener);
    }

}
