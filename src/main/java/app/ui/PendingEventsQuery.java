package app.ui;

/**
 * A store job of the uploader for one backend config: mode 0 answers whether events are
 * pending, mode 1 loads the next batch.
 */
public final class PendingEventsQuery implements BindingProvider {
    public final EventUploader uploader;
    public final BackendConfig backendConfig;
    public final int mode;

    public PendingEventsQuery(EventUploader uploader, BackendConfig backendConfig, int mode) {
        this.uploader = uploader;
        this.backendConfig = backendConfig;
        this.mode = mode;
    }

    @Override
    public final Object provideBinding() {
        EventStore eventStore = (EventStore) this.uploader.eventStore;
        if (this.mode == 0) {
            return Boolean.valueOf(eventStore.hasPendingEventsFor(this.backendConfig));
        }
        return eventStore.loadBatch(this.backendConfig);
    }
}
