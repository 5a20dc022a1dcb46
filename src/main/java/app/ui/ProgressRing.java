/*
 * Drawing state for a ring progress indicator with an optional arrow: three paints configured in
 * the constructor, geometry, trim angles and a color cycle.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ProgressRing {

    public boolean arrowEnabled;

    public float arrowRadius;

    public int arrowWidth;

    public int currentColor;

    public int arrowHeight;

    public float radius;

    public int colorIndex;

    public int[] colors;

    public float centerRadius;

    public Path path;

    public float trimStart;

    public final RectF bounds = new RectF();

    public final Paint strokePaint = new Paint();

    public final Paint fillPaint = new Paint();

    public final Paint clearPaint = new Paint();

    public float startAngle = 0.0F;

    public float sweepAngle = 0.0F;

    public float offset = 0.0F;

    public float strokeWidth = 5.0F;

    public float scale = 1.0F;

    public int alpha = 255;

    public ProgressRing() {
        // Stroke paint draws anti-aliased outlines with square caps, fill paint draws solid
        // anti-aliased shapes, and clear paint has color 0.
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.clearPaint.setColor(0);
    }

    public final void setCurrentColorIndex(int colorIndex) {
        // colors must be set first and colorIndex must lie inside it, or the lookup throws.
        this.colorIndex = colorIndex;
        this.currentColor = this.colors[colorIndex];
    }
}
