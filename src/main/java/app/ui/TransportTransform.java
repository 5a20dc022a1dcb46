package app.ui;

/**
 * A transport of events of one kind: schedule queues an event for upload and reports to the
 * callback whether it could be stored.
 */
public interface TransportTransform {
    void schedule(PrioritizedEvent event, ErrorCallback callback);
}
