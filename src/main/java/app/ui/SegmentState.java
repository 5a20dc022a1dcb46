package app.ui;

/**
 * Settings of a period builder (ICU's BasicPeriodBuilderFactory.Settings): the set of units a
 * period may use, one bit per DateUnit ordinal, and whether milliseconds may be used.
 */
public final class SegmentState {
    /** Bit i set means DateUnit.UNITS[i] may be used. */
    public short mask;
    /** True when the millisecond bit of mask is honoured; otherwise milliseconds are never used. */
    public boolean masked;
}
