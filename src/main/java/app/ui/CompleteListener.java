package app.ui;

/**
 * Told when a task completes, successfully or not (the complete listener of ExecutorListener's
 * mode 0; the Play review flow's task listeners).
 */
public interface CompleteListener {
    void onTaskComplete(CompletableTask task);
}
