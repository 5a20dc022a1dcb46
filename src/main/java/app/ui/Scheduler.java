package app.ui;

/**
 * Schedules an upload attempt of a backend config's pending events.
 */
public interface Scheduler extends MarkerInterface6 {

    /** Plans attempt number attempt for config; force plans it even when one is already planned. */
    void schedule(BackendConfig config, int attempt, boolean force);
}
