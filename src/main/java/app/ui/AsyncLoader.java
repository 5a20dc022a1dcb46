package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loader's background task (androidx ModernAsyncTask with its LoadTask): TaskCallable runs it,
 * postResult hands the result to AsyncLoaderHandler, which gives it to the loader on the main
 * thread; state 1 pending, 3 finished.
 */
public final class AsyncLoader {
    public static final AsyncLoaderHandler handler = new AsyncLoaderHandler();

    public final AtomicBoolean invoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final CountDownLatch latch = new CountDownLatch(1);
    public final BackgroundLoader callback;
    public int state = 1;

    public AsyncLoader(BackgroundLoader callback) {
        this.callback = callback;
    }

    public void postResult(Object result) {
        handler.obtainMessage(1, new FormattedMessage(this, result)).sendToTarget();
    }
}
