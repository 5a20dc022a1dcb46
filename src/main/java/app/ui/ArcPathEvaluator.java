package app.ui;

import java.util.Arrays;

/**
 * Quarter-ellipse arc between two points over a time range, sampled so that the
 * angle advances with the distance travelled along the arc. Falls back to a straight
 * line when requested or when the points share an x or y coordinate.
 */
public final class ArcPathEvaluator {
    /**
     * Static, so it is shared by all instances and rewritten by every non-linear constructor; only
     * lengthTable keeps per-instance results.
     */
    public static final double[] arcLengths = new double[91];

    public double[] lengthTable;

    public final double start;
    public final double end;

    public final boolean reversed;
    public final double invRange;

    public double sinAngle;
    public double cosAngle;
    public double deltaX;
    public double deltaY;
    public double totalLength;
    public final double originY;
    public final double originX;
    public final double scale;
    public double y1;
    public double y2;
    public double x1;
    public double x2;

    public boolean linear = false;

    /**
     * Create the interpolator.
     *
     * @param type 1 runs the arc in reverse, 3 forces a straight line.
     */
    public ArcPathEvaluator(final int type, final double start, final double end, final double x1, final double y1, final double x2, final double y2) {
        reversed = type == 1;
        this.start = start;
        this.end = end;
        // Equal start and end make this infinite.
        invRange = 1.0 / (end - start);

        linear = 3 == type;

        double deltaX = x2 - x1;
        double deltaY = y2 - y1;
        // A near-zero delta on either axis leaves no quarter ellipse to follow, so a straight line
        // is used instead.
        if (linear || Math.abs(deltaX) < 1e-3 || Math.abs(deltaY) < 1e-3) {
            linear = true;
            this.x1 = x1;
            this.x2 = x2;
            this.y1 = y1;
            this.y2 = y2;
            totalLength = Math.hypot(deltaY, deltaX);
            // In straight-line mode originX and originY hold the per-time velocity. For example, a
            // delta of (3, 4) over a range of 2 gives length 5, scale 2.5, originX 1.5 and originY
            // 2.
            scale = totalLength * invRange;
            originX = deltaX / (end - start);
            originY = deltaY / (end - start);
            return;
        }

        lengthTable = new double[101];
        // Reversing negates the x delta, and the forward direction negates the y delta.
        this.deltaX = (reversed ? -1 : 1) * deltaX;
        this.deltaY = deltaY * (reversed ? 1 : -1);
        this.originX = reversed ? x2 : x1;
        this.originY = reversed ? y1 : y2;
        double oldX = 0;
        double oldY = 0;
        double totalLength = 0;
        int ourSegs = arcLengths.length - 1;

        deltaX = reversed ? x2 - x1 : x2 - x1;
        deltaY = reversed ? y1 - y2 : y1 - y2;
        // cumulative arc length, sampled once per degree
        for (int i = 0; i < arcLengths.length; i++) {
            // 91 samples make 90 segments, one per degree from 0° to 90°.
            double angle = Math.toRadians(i * 90.0 / ourSegs);
            double x = deltaX * Math.sin(angle);
            double y = deltaY * Math.cos(angle);
            double dx = x - oldX;
            double dy = y - oldY;
            if (i > 0) {
                final double len = Math.hypot(dx, dy);
                totalLength += len;
                arcLengths[i] = totalLength;
            }
            oldX = x;
            oldY = y;
        }
        this.totalLength = totalLength;

        // After this the table runs from 0 to 1, so the last entry is exactly 1.
        for (int i = 0; i < arcLengths.length; i++) {
            arcLengths[i] = arcLengths[i] / totalLength;
        }
        // maps an evenly spaced length fraction to the angle fraction that reaches it
        for (int i = 0; i < lengthTable.length; i++) {
            // Steps of 0.01 across 101 entries.
            double fraction = i / (double) (lengthTable.length - 1);
            int pos = Arrays.binarySearch(arcLengths, fraction);
            if (pos >= 0) {
                lengthTable[i] = pos / (double) ourSegs;
            } else if (pos == -1) {
                lengthTable[i] = 0;
            } else {
                // A negative result from binarySearch encodes the insertion point, so the fraction
                // lies between entries ourLength-2 and ourLength-1. For example, entries 0.49 and
                // 0.51 at indices 44 and 45 give (44 + 0.5) / 90 for a fraction of 0.5.
                int ourLength = -pos;
                double lp = arcLengths[ourLength - 2];
                double ourDistance = arcLengths[ourLength - 1] - lp;
                lengthTable[i] = (ourLength - 2 + ((fraction - lp) / ourDistance)) / (double) ourSegs;
            }
        }
        scale = totalLength * invRange;
    }

    /**
     * Updates the sine and cosine of the arc angle reached at the given time.
     *
     * @param value The time within the range of this arc.
     */
    public void updateAngle(double value) {
        // A reversed arc measures time back from the end.
        double interpolation;
        if (reversed) {
            interpolation = end - value;
        } else {
            interpolation = value - start;
        }

        interpolation = interpolation * invRange;
        // Out-of-range times clamp to the ends of the arc. In range, lengthTable must exist, so
        // this only works on non-linear arcs.
        if (interpolation <= 0) {
            interpolation = 0;
        } else if (interpolation >= 1) {
            interpolation = 1;
        } else {
            // Because the value is below 1, slot is at most 99 and slot+1 stays in range. For
            // example, 0.255 gives slot 25, halfway to 26.
            double pos = interpolation * (lengthTable.length - 1);
            int slot = (int) pos;
            double lower = lengthTable[slot];
            double upper = lengthTable[slot + 1];
            double partial = pos - slot;

            interpolation = lower + (upper - lower) * partial;
        }

        // Scales the fraction from [0, 1] to an angle in [0, π/2].
        interpolation *= 0.5 * Math.PI;

        sinAngle = Math.sin(interpolation);
        cosAngle = Math.cos(interpolation);
    }
}
