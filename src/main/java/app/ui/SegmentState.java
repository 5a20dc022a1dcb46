package app.ui;

/**
 * Settings of a period builder (ICU's BasicPeriodBuilderFactory.Settings): the set of units a
 * period may use, one bit per DateUnit ordinal, and whether milliseconds may be used; the limits
 * (in thousandths of their units) above and below which a duration is "more than" or "less than".
 */
public final class SegmentState {
    /** Bit i set means DateUnit.UNITS[i] may be used. */
    public short mask;
    /** True when the millisecond bit of mask is honoured; otherwise milliseconds are never used. */
    public boolean masked;
    public int upperLimit;
    public DateUnit upperUnit = DateUnit.YEAR;
    public int lowerLimit;
    public DateUnit lowerUnit = DateUnit.MILLISECOND;

    /** The lower unit, or, where milliseconds may not be used, the smallest unit below it allowed. */
    public DateUnit effectiveLowerUnit() {
        if (masked || lowerUnit != DateUnit.MILLISECOND) {
            return lowerUnit;
        }
        for (int i = DateUnit.UNITS.length - 1; --i >= 0; ) {
            if ((mask & (1 << i)) != 0) {
                return DateUnit.UNITS[i];
            }
        }
        return DateUnit.SECOND;
    }
}
