package app.ui;

/**
 * One backend of the event transport: it adds its device metadata to each event before the
 * event is stored.
 */
public interface ReportTransport {

    /** The event with this backend's metadata added. */
    EventRecord enrich(EventRecord event);
}
