package app.ui;

/**
 * A period of time (ICU's duration Period): a limit kind (0 none, 1 less than, 2 more than),
 * a direction, and one count per DateUnit, stored as thousandths plus one (0 means unset).
 */
public final class TimeSegment {
    public final int kind;
    public final boolean inFuture;
    public final int[] counts;

    /** A period of count units of unit, in the past, with the given limit kind. */
    public TimeSegment(int kind, float count, DateUnit unit) {
        this.kind = kind;
        this.inFuture = false;
        this.counts = new int[DateUnit.UNITS.length];
        this.counts[unit.ordinal] = ((int) (count * 1000.0f)) + 1;
    }

    public TimeSegment(int kind, boolean inFuture, int[] counts) {
        this.kind = kind;
        this.inFuture = inFuture;
        this.counts = counts;
    }

    /** Rejects negative counts. */
    public static void checkCount(float count) {
        if (count < 0.0f) {
            throw new IllegalArgumentException("count (" + count + ") cannot be negative");
        }
    }
}
