package app.ui;

/**
 * One stored event of the event transport: its row id, the backend config it waits for, and
 * the event itself.
 */
public final class PersistedEvent {
    public final long id;
    public final BackendConfig backendConfig;
    public final EventRecord eventRecord;

    public PersistedEvent(long id, BackendConfig backendConfig, EventRecord eventRecord) {
        this.id = id;
        this.backendConfig = backendConfig;
        this.eventRecord = eventRecord;
    }
}
