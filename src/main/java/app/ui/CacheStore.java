package app.ui;

/**
 * The event transport's event store as it is handed around (EventStore implements it).
 */
public interface CacheStore {
}
