package app.ui;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * An executor that hands each task to the wrapped executor and logs, instead of rethrowing, an
 * exception the task throws, so one failing task does not end the worker thread.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final int kind;

    public ExecutorWrapper(Executor delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                Log.e(ExecutorWrapper.class.getSimpleName(), e.toString(), e);
            }
        });
    }
}
