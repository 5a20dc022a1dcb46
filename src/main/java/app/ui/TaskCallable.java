/*
 * Runs one of two jobs chosen by the constructor. Kind 0 runs an AsyncLoader's background load at
 * background thread priority and posts its result. Kind 1 parses a Lottie composition from an
 * in-memory stream. The kind 1 constructor leaves source null, so Lottie gets a null cache key.
 */
package app.ui;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public Object stream;
    public final Object source;
    public final int kind;

    public TaskCallable(AsyncLoader task) {
        kind = 0;
        source = task;
    }

    public TaskCallable(ByteArrayInputStream data) {
        kind = 1;
        stream = data;
        source = null;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                AsyncLoader task = (AsyncLoader) source;
                task.invoked.set(true);
                Object result = null;
                try {
                    // 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = task.callback.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation is only expected once the task was cancelled.
                        if (!task.cancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        task.cancelled.set(true);
                        throw e;
                    } finally {
                        task.postResult(result);
                    }
                }
                task.postResult(result);
                return result;
            default:
                return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) stream, (String) source);
        }
    }
}
