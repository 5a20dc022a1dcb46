package app.ui;

/**
 * Runs the architecture components' tasks (arch core's TaskExecutor) as MainThreadHelper does:
 * tells whether the caller is on the main thread.
 */
public abstract class TaskExecutor {
    public abstract boolean isMainThread();
}
