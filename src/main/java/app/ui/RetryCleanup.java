package app.ui;

/**
 * The store job after a retryable upload failure: counts the failed attempt of each event of
 * the batch and stores the earliest time the backend config may upload again (wall clock plus
 * the largest wait so far).
 */
public final class RetryCleanup implements BindingProvider {
    public final EventUploader uploader;
    public final Iterable<PersistedEvent> events;
    public final BackendConfig backendConfig;
    public final long nextWaitMillis;

    public RetryCleanup(EventUploader uploader, Iterable<PersistedEvent> events, BackendConfig backendConfig, long nextWaitMillis) {
        this.uploader = uploader;
        this.events = events;
        this.backendConfig = backendConfig;
        this.nextWaitMillis = nextWaitMillis;
    }

    @Override
    public final Object provideBinding() {
        EventStore eventStore = (EventStore) this.uploader.eventStore;
        eventStore.recordFailure(this.events);
        eventStore.recordWait(new WaitRecord(((MetricsStore) this.uploader.wallClock).read() + this.nextWaitMillis, this.backendConfig));
        return null;
    }
}
