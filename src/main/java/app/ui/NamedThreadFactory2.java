/*
 * Creates threads named glide-<name>-thread-<n>, with n counting from 0 separately for each
 * factory. newThread is synchronized, so concurrent callers never get the same number.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;
    public int threadCount;
    public final boolean daemon;

    public NamedThreadFactory2(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final synchronized Thread newThread(Runnable r) {
        // The current count goes into the name before it is incremented. The first thread of a
        // factory named "disk" is therefore glide-disk-thread-0.
        Thread result = new PriorityThread(this, r, "glide-" + this.threadName + "-thread-" + this.threadCount);
        ++this.threadCount;
        return result;
    }
}
