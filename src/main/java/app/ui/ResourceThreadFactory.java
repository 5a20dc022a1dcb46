package app.ui;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the thread that watches the resource cache's collected references; its task runs at
 * background priority.
 */
public final class ResourceThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        });
    }
}
