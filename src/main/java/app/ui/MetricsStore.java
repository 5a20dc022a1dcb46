package app.ui;

import android.os.SystemClock;

/**
 * A clock of the event transport. Kind 0 reads the wall time, kind 1 the time since boot; both
 * in milliseconds.
 */
public class MetricsStore implements Tag2, ReportTarget {
    public final int kind;

    public MetricsStore(int kind) {
        this.kind = kind;
    }

    /** The current time of this clock. */
    public long read() {
        return this.kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }

    /** The time stored as the moment of the last metrics upload: the clock's current time. */
    public long lastMetricsUploadMs() {
        return read();
    }

    /** The clock's reading at the moment an event is created. */
    public long snapshot() {
        return read();
    }
}
