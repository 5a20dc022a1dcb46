package app.ui;

import android.util.Log;

/**
 * Scheduling of one event, in two roles chosen by kind. Kind 0 runs on the scheduler's executor:
 * it finds the backend named by the event's config, lets it enrich the event, then stores the
 * event and asks for an upload in one transaction (kind 1), and tells the callback the outcome
 * (null when the event was stored).
 */
public final class ScheduleTask implements Runnable, BindingProvider {
    public final SchedulerExecutor scheduler;
    public final BackendConfig backendConfig;
    public final ErrorCallback callback;
    public final EventRecord event;
    public final int kind;

    public ScheduleTask(SchedulerExecutor scheduler, BackendConfig backendConfig, ErrorCallback callback,
            EventRecord event, int kind) {
        this.scheduler = scheduler;
        this.backendConfig = backendConfig;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    /** Kind 0: schedules the event; every failure goes to the callback, none is thrown. */
    @Override
    public final void run() {
        try {
            String name = this.backendConfig.transportName;
            ReportTransport backend = this.scheduler.backendRegistry.findBackend(name);
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", name);
                Log.w("Scheduler", message);
                this.callback.onError(new IllegalArgumentException(message));
                return;
            }
            EventRecord enriched = backend.enrich(this.event);
            ((EventStore) this.scheduler.guard).runInTransaction(
                    new ScheduleTask(this.scheduler, this.backendConfig, null, enriched, 1));
            this.callback.onError(null);
        } catch (Exception e) {
            Log.w("Scheduler", "Error scheduling event " + e.getMessage());
            this.callback.onError(e);
        }
    }

    /** Kind 1: stores the event and asks the work scheduler for a first upload attempt. */
    @Override
    public final Object provideBinding() {
        ((EventStore) this.scheduler.eventStore).persist(this.backendConfig, this.event);
        ((Scheduler) this.scheduler.workScheduler).schedule(this.backendConfig, 1, false);
        return null;
    }
}
