package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Runs a CallableTask's callable on the executor and hands what it returns (an OperationResult)
 * to the task once it is done; a failure is handed on as an OperationResult holding the error.
 */
public final class CallableFutureTask extends FutureTask {
    public final CallableTask task;

    public CallableFutureTask(CallableTask task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected final void done() {
        // A cancelled run sets no result.
        if (isCancelled()) {
            return;
        }
        try {
            this.task.setResult((OperationResult) get());
        } catch (InterruptedException | ExecutionException e) {
            this.task.setResult(new OperationResult(e));
        }
    }
}
