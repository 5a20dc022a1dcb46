package app.ui;

/**
 * An entry of a task's pending-listener queue (PendingRequests): told once the task has reached
 * its final state.
 */
public interface RequestItem {
    void dispatch(CompletableTask task);
}
