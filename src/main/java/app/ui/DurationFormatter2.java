/*
 * Formats a signed millisecond duration as text. The sign chooses past or future, and durations
 * beyond the configured upper or lower limit become boundary periods. Other durations are resolved
 * by the scale, and the resulting TimeSegment goes to the formatter. Limits are stored scaled by
 * 1000, so a limit of 1500 means 1.5 units.
 */
package app.ui;

public final class DurationFormatter2 {
    public final CalendarDelegate formatter;
    public final BufferPool scale;

    public DurationFormatter2(CalendarDelegate formatter, BufferPool scale) {
        this.formatter = formatter;
        this.scale = scale;
    }

    public final String format(long millis, long flags) {
        BufferPool scale = this.scale;
        boolean inPast;
        // A duration of zero counts as future.
        if (millis < 0L) {
            inPast = true;
        } else {
            inPast = false;
        }
        if (inPast) {
            millis = -millis;
        }
        SegmentState settings = (SegmentState) scale.source;
        int upperLimit = settings.upperLimit;
        TimeSegment period;
        limited:
        {
            // Durations beyond the upper limit become "more than" periods.
            if (upperLimit > 0) {
                DateUnit upperUnit = settings.upperUnit;
                // Compares in thousandths: with upperLimit 2000 and a unit of 3,600,000 ms, any
                // duration over 7,200,000 ms becomes a kind 2 segment with count 2.0.
                if (millis * 1000L > upperLimit * DateUnit.MILLIS_PER_UNIT[upperUnit.ordinal]) {
                    float count = upperLimit / 1000.0F;
                    TimeSegment.checkCount(count);
                    period = new TimeSegment(2, count, upperUnit);
                    // Segments are built as past; future ones are rebuilt with the flag set and
                    // the same counts.
                    boolean inFuture = !inPast;
                    if (inFuture) {
                        period = new TimeSegment(period.kind, inFuture, period.counts);
                    }
                    break limited;
                }
            }
            // Durations below the lower limit become "less than" periods.
            if (settings.lowerLimit > 0) {
                DateUnit unit = settings.effectiveLowerUnit();
                long[] unitMillis = DateUnit.MILLIS_PER_UNIT;
                long unitDuration = unitMillis[unit.ordinal];
                DateUnit lowerUnit = settings.lowerUnit;
                long lowerLimit;
                if (unit == lowerUnit) {
                    lowerLimit = settings.lowerLimit;
                } else {
                    // When the effective lower unit differs from lowerUnit, the limit is rescaled
                    // into the effective unit but kept at no less than 1000, one unit. For
                    // example, 500 of 60,000 ms units expressed in 3,600,000 ms units gives 8,
                    // which is raised to 1000.
                    lowerLimit = Math.max(1000L, unitMillis[lowerUnit.ordinal] * settings.lowerLimit / unitDuration);
                }
                if (1000L * millis < unitDuration * lowerLimit) {
                    float count = lowerLimit / 1000.0F;
                    TimeSegment.checkCount(count);
                    period = new TimeSegment(1, count, unit);
                    boolean inFuture = !inPast;
                    if (inFuture) {
                        period = new TimeSegment(period.kind, inFuture, period.counts);
                    }
                } else {
                    period = null;
                }
            } else {
                period = null;
            }
        }
        if (period == null) {
            period = scale.resolveSegment(millis, inPast);
            if (period == null) {
                // If the scale resolves no segment, one effective lower unit is used.
                DateUnit unit = settings.effectiveLowerUnit();
                TimeSegment.checkCount(1.0F);
                period = new TimeSegment(1, 1.0F, unit);
                boolean inFuture = !inPast;
                if (inFuture) {
                    period = new TimeSegment(period.kind, inFuture, period.counts);
                }
            }
        }
        // A segment whose counts are all zero is rejected before formatting.
        int index = 0;
        boolean hasCount;
        while (true) {
            int[] counts = period.counts;
            if (index >= counts.length) {
                hasCount = false;
                break;
            }
            if (counts[index] != 0) {
                hasCount = true;
                break;
            }
            index++;
        }
        if (!hasCount) {
            throw new IllegalArgumentException("period is not set");
        }
        return this.formatter.formatPeriod(period);
    }
}
