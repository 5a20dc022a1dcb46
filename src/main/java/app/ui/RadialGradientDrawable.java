/*
 * Paints the soft shadow of one arc: a radial gradient in the painter's shadow colors fills the
 * arc's pie slice, drawn under the given matrix. The arc geometry comes from the ArcOperation
 * given at construction. The gradient's color and stop arrays are shared statics on ShadowPainter,
 * and each draw rewrites them in place before use.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialGradientDrawable extends ShapeDrawer {
    public final ArcOperation state;

    public RadialGradientDrawable(ArcOperation state) {
        this.state = state;
    }

    @Override
    public final void drawOnto(Matrix matrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
        ArcOperation state = this.state;
        float startAngle = state.startAngle;
        float sweepAngle = state.sweepAngle;
        RectF bounds = new RectF(state.left, state.top, state.right, state.bottom);
        // With a sweep of zero or more the shadow falls outside the arc: the pie slice is kept as
        // a path to clip out later, and the bounds grow outward by shadowSize. A negative sweep
        // keeps the bounds, builds no clip and lists the three colors after the transparent first
        // one in reverse order.
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = painter.path;
        int[] colors = ShadowPainter.spreadColors;
        float[] stops = ShadowPainter.spreadStops;
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = painter.keyColor;
            colors[2] = painter.spotColor;
            colors[3] = painter.ambientColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            float inset = (float) (-shadowSize);
            bounds.inset(inset, inset);
            colors[0] = 0;
            colors[1] = painter.ambientColor;
            colors[2] = painter.spotColor;
            colors[3] = painter.keyColor;
        }
        // Returns before the width is used as a divisor, so empty bounds draw nothing.
        if (bounds.width() <= 0.0f) {
            return;
        }
        // Places stops 1 and 2 inside the outer shadowSize band of the radius. Example: width 100
        // and shadowSize 10 give radius 50, stops[1] = 1 - 10/50 = 0.8 and stops[2] = 0.9.
        float startRatio = 1.0f - (((float) shadowSize) / (bounds.width() / 2.0f));
        stops[1] = startRatio;
        stops[2] = ((1.0f - startRatio) / 2.0f) + startRatio;
        Paint paint = painter.fillPaint;
        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, colors, stops, Shader.TileMode.CLAMP));
        canvas.save();
        // The matrix and the clip last only until the restore below.
        canvas.concat(matrix);
        if (!negativeSweep) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
