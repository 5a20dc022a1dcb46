package app.ui;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** A count of events of one log source that the event store dropped for one reason. */
public final class DroppedEventRecord {
    public final String logSource;
    public final LogEventDropped.Reason reason;
    public final long count;

    public DroppedEventRecord(String logSource, LogEventDropped.Reason reason, long count) {
        this.logSource = logSource;
        this.reason = reason;
        this.count = count;
    }
}
