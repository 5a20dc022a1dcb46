/*
 * Immutable pair of long values, start and end, fixed at construction.
 */
package app.ui;

public final class LongPair {
    public final long end;
    public final long start;

    public LongPair(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
