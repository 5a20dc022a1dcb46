/*
 * Provides one shared instance, created lazily on first request, whose isMainThread compares the
 * calling thread with the main looper's thread.
 */
package app.ui;

import android.os.Looper;

import androidx.arch.core.executor.DefaultTaskExecutor;

public final class MainThreadHelper extends TaskExecutor {
    public static volatile MainThreadHelper instance;
    public final DefaultTaskExecutor helper = new DefaultTaskExecutor();

    public static MainThreadHelper getInstance() {
        MainThreadHelper current = instance;
        if (current != null) {
            return current;
        }
        // The volatile field lets the fast path skip the lock, and the second null check inside
        // stops two racing threads from each creating an instance.
        synchronized (MainThreadHelper.class) {
            if (instance == null) {
                instance = new MainThreadHelper();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        DefaultTaskExecutor handlerWrapper = this.helper;
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
