package app.ui;

/**
 * The event transport's guard that runs store jobs in one transaction (EventStore implements it).
 */
public interface KeyProvider {
}
