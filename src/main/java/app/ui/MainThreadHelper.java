/*
 * Provides a lazily created shared instance that reports whether the calling thread is the Android
 * main thread.
 */
package app.ui;

import android.os.Looper;

public final class MainThreadHelper extends Intrinsics {
    public static volatile MainThreadHelper instance;
    public final HandlerWrapper helper = new HandlerWrapper();

    public static MainThreadHelper getInstance() {
        MainThreadHelper current = instance;
        if (current != null) {
            return current;
        }
        // Double-checked locking: the volatile field and the second check inside the lock ensure
        // that only one instance is created.
        synchronized (MainThreadHelper.class) {
            if (instance == null) {
                instance = new MainThreadHelper();
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        HandlerWrapper handlerWrapper = this.helper;
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
