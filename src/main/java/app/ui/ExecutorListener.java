/*
 * Adapts one task callback to run on a given Executor, with the constructor used fixing mode.
 * dispatch posts on every completion in mode 0, only when the task has no result in mode 1, and
 * only when it has one in mode 2. Each post first checks the listener under the instance's own
 * lock and skips the post when it is null.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class ExecutorListener implements RequestItem {
    // 0: completion listener, 1: failure listener, 2: success listener
    public final int mode;
    public final Executor executor;
    /**
     * Created per instance; here it only guards the listener null check before posting.
     */
    public final Object lock;
    public final Object listener;

    /**
     * Receives the finished task; the listener itself is invoked later, inside the runnable the
     * executor runs.
     */
    public void dispatch(CompletableTask CompletableTask) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new TaskRunnable2(15, this, CompletableTask));
                return;
            case 1:
                dispatchFailure(CompletableTask);
                return;
            default:
                dispatchSuccess(CompletableTask);
                return;
        }
    }

    private final void dispatchFailure(CompletableTask task) {
        // A task without a result counts as failed here, so a success listener and a failure
        // listener never both post for the same task.
        if (!task.hasResult()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskRunnable2(16, this, task));
        }
    }

    private final void dispatchSuccess(CompletableTask task) {
        if (task.hasResult()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskRunnable2(17, this, task));
        }
    }

    public ExecutorListener(Executor executor, CompleteListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorListener(Executor executor, OnSuccessListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorListener(Executor executor, OnFailureListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
}
