package app.ui;

import java.util.concurrent.Executor;

/**
 * The event scheduler of the transport: each new event is handed to its executor as a
 * ScheduleTask, which lets the event's backend enrich it, stores it in the event store and asks
 * the work scheduler for an upload.
 */
public final class SchedulerExecutor implements Marker11 {
    public final Executor executor;
    public final ConfigHolder backendRegistry;
    public final MarkerInterface6 workScheduler;
    public final CacheStore eventStore;
    public final KeyProvider guard;

    public SchedulerExecutor(Executor executor, ConfigHolder backendRegistry, MarkerInterface6 workScheduler,
            CacheStore eventStore, KeyProvider guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
