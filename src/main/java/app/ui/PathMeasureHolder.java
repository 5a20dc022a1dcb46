/*
 * Path and canvas helpers for drawing: trimming a path to a shifting window, saving a layer across
 * API levels, reading display density, measuring a matrix's scale and closing streams quietly.
 * trimPath and getMatrixScale write into static scratch objects shared by every caller, so their
 * calls must not overlap. Density is read once and then cached in a static field.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class PathMeasureHolder {
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path tempPath = new Path();
    public static final Path segmentPath = new Path();
    public static final float[] pts = new float[4];
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);
    public static float density = -1;

    /**
     * Keeps the part of path between start and end, taken as fractions of its length, shifted by
     * offset and wrapped past the end. For example, length 100, start .5, end .9 and offset .3
     * give 80..120; getSegment stops at 100, and the wrapped piece 0..20 is appended.
     */
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = PathMeasureHolder.pathMeasure;
        pathMeasure.setPath(path, false);

        float length = pathMeasure.getLength();
        // Leaves path untouched when the window is the reversed full range, when the path is
        // shorter than one unit, or when the window covers almost the whole length.
        if ((start == 1f && end == 0f)
                || length < 1f
                || Math.abs(end - start - 1f) < .01) {
            com.airbnb.lottie.L.endSection("applyTrimPathIfNeeded");
            return;
        }
        float absStart = length * start;
        float absEnd = length * end;

        float newStart = Math.min(absStart, absEnd);
        float newEnd = Math.max(absStart, absEnd);

        float diff = offset * length;
        newStart += diff;
        newEnd += diff;

        // Both ends lie past the path length, so wrap them back into range
        if (newStart >= length && newEnd >= length) {
            newStart = GeometryUtils.floorMod(newStart, length);
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }

        if (newStart < 0) {
            newStart = GeometryUtils.floorMod(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }

        // A zero-length window empties the path.
        if (newStart == newEnd) {
            path.reset();
            com.airbnb.lottie.L.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A start past the end means the window crosses the path's origin: start becomes negative,
        // and the second segment below covers start + length up to length.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        tempPath.reset();
        pathMeasure.getSegment(newStart, newEnd, tempPath, true);

        if (newEnd > length) {
            segmentPath.reset();
            pathMeasure.getSegment(0f, newEnd % length, segmentPath, true);
            tempPath.addPath(segmentPath);
        } else if (newStart < 0) {
            segmentPath.reset();
            pathMeasure.getSegment(newStart + length, length, segmentPath, true);
            tempPath.addPath(segmentPath);
        }
        path.set(tempPath);
        com.airbnb.lottie.L.endSection("applyTrimPathIfNeeded");
    }

    public static void saveLayerCompat(
            Canvas canvas,
            RectF bounds,
            Paint paint,
            int saveFlags){
        // Below API 23 the overload that takes flags is used; from 23 on, saveFlags is not passed.
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(bounds, paint, saveFlags);
        } else {
            canvas.saveLayer(bounds, paint);
        }
        com.airbnb.lottie.L.endSection("applyTrimPathIfNeeded");
    }

    public static float getDensity() {
        // -1 marks the density as not yet read, so the system density is fetched only once.
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getMatrixScale(Matrix pathMatrix) {
        // Maps a diagonal vector of length one, and its mapped length is the scale; for example, a
        // uniform scale of 2 maps it to about (1.41, 1.41), length 2, while a rotation alone keeps
        // length 1.
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = HALF_SQRT2;
        pts[3] = HALF_SQRT2;
        pathMatrix.mapPoints(pts);
        float dx = pts[2] - pts[0];
        float dy = pts[3] - pts[1];
        return (float) Math.hypot(dx, dy);
    }

    public static void closeQuietly(Closeable closeable) {
        // A null closeable is ignored; runtime exceptions propagate, while checked ones thrown by
        // close are swallowed.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
