/*
 * Creates threads named with a running number starting at 1, so the threads are named
 * "ModernAsyncTask #1", "#2" and so on.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncTaskThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ModernAsyncTask #" + this.threadCount.getAndIncrement());
    }
}
