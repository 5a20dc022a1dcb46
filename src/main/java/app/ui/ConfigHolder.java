package app.ui;

/**
 * The registry of the event transport's backends, looked up by backend name.
 */
public interface ConfigHolder {

    /** The backend registered under name, or null when there is none. */
    ReportTransport findBackend(String name);
}
