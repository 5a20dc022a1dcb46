/*
 * Immutable triple of a label plus start and end times in milliseconds; nothing here checks their
 * order.
 */
package app.ui;

public final class LabeledTimeSpan {
    public final String label;
    public final long startMillis;
    public final long endMillis;

    public LabeledTimeSpan(String str, long j, long j2) {
        this.label = str;
        this.startMillis = j;
        this.endMillis = j2;
    }
}
