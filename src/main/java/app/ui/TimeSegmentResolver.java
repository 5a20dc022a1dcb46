/*
 * Turns a millisecond duration into a TimeSegment of one DateUnit, choosing among the units whose
 * bits are set in its SegmentState mask. The other BufferPool hooks are not supported and throw.
 */
package app.ui;

public final class TimeSegmentResolver extends BufferPool {
    public TimeSegmentResolver(int i) {
        super(i == 1 ? new TypedDecoder(1) : new TypedDecoder(0), 5);
    }

    public TimeSegmentResolver(SegmentState segmentState) {
        super(segmentState, 6);
    }

    /** Pool, matcher and list-source kinds of the base only; a segment resolver is none of these. */
    @Override
    public boolean defaultResult() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Keyed createItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BaseKeyframeAnimation2 getContent() {
        throw new UnsupportedOperationException();
    }

    @Override // app.ui.BufferPool
    public TimeSegmentResolver copyWithState(SegmentState segmentState) {
        return new TimeSegmentResolver(segmentState);
    }

    /** Returns the largest enabled unit that fits into the given duration, or null if none does. */
    @Override // app.ui.BufferPool
    public TimeSegment resolveSegment(long l, boolean z) {
        DateUnit dateUnit;
        SegmentState segmentState = (SegmentState) this.source;
        // Unless masked is set, the millisecond bit is cleared, so milliseconds are never chosen.
        short s = segmentState.masked ? segmentState.mask : (short) (segmentState.mask & ~(1 << DateUnit.MILLISECOND.ordinal));
        int i = 0;
        while (true) {
            DateUnit[] dateUnitArr = DateUnit.UNITS;
            if (i >= dateUnitArr.length) {
                return null;
            }
            // Units are tried in DateUnit.UNITS order, and the first enabled one no longer than l
            // wins; if none fits, the loop ends with null.
            if (((1 << i) & s) == 0 || l < DateUnit.MILLIS_PER_UNIT[(dateUnit = dateUnitArr[i]).ordinal]) {
                i++;
            } else {
                long j = DateUnit.MILLIS_PER_UNIT[dateUnit.ordinal];
                // Example: a unit of 1000 ms and an l of 2500 give a count of 2.5.
                float f = (float) ((double) l / j);
                TimeSegment.checkCount(f);
                TimeSegment timeSegment = new TimeSegment(0, f, dateUnit);
                boolean none = !z;
                // With z true the segment is returned as built; with z false it is rebuilt from
                // its kind and counts with its flag set to true.
                return !none ? timeSegment : new TimeSegment(timeSegment.kind, none, timeSegment.counts);
            }
        }
    }
}
