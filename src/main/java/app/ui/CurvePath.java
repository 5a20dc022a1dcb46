/*
 * Builds an android Path for one keyframe segment, from its start value to its end value. The
 * constructor copies the segment's values, keeps the segment in source and builds the path at
 * once. Nonzero control points give a cubic curve and missing or zero ones give a straight line.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

/**
 * Represents a curved or straight line path for an animation.
 */
public final class CurvePath extends Keyframe2 {
    public Path path;

    public CurvePath(AnimationComposition composition, Keyframe2 segment) {
        super(composition, segment.startValue, segment.endValue, segment.interpolator, segment.startFrame, segment.endFrame);
        // source must be assigned before buildPath, because buildPath reads the control points
        // from it.
        source = segment;
        buildPath();
    }

    public final void buildPath() {
        PointF point;
        // Start and end at the same point count as zero length, and then no path is built.
        boolean zeroLength = startValue != null && endValue != null && ((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
        PointF handle;
        if (startValue != null && endValue != null && !zeroLength) {
            point = (PointF) startValue;
            handle = (PointF) endValue;
            PointF ctrlPoint1 = source.startPoint;
            PointF ctrlPoint2 = source.endPoint;
            PathMeasure measure = PathMeasureHolder.pathMeasure;
            Path newPath = new Path();
            newPath.moveTo(point.x, point.y);
            if (ctrlPoint1 != null && ctrlPoint2 != null && (ctrlPoint1.length() != 0.0F || ctrlPoint2.length() != 0.0F)) {
                // Control points are offsets from their endpoints, so start (0,0) with ctrlPoint1
                // (10,0) gives a first control point at (10,0).
                newPath.cubicTo(point.x + ctrlPoint1.x, point.y + ctrlPoint1.y, handle.x + ctrlPoint2.x, handle.y + ctrlPoint2.y, handle.x, handle.y);
            } else {
                newPath.lineTo(handle.x, handle.y);
            }
            // path is assigned only here; with a null endpoint or zero length it keeps its
            // previous value, null when none was built.
            path = newPath;
        }
    }

    public final Keyframe2 source;
}
