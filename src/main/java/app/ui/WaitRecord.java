package app.ui;

/**
 * The earliest time (wall clock, ms) a backend config may upload again.
 */
public final class WaitRecord {
    public final long nextRequestMillis;
    public final BackendConfig backendConfig;

    public WaitRecord(long nextRequestMillis, BackendConfig backendConfig) {
        this.nextRequestMillis = nextRequestMillis;
        this.backendConfig = backendConfig;
    }
}
