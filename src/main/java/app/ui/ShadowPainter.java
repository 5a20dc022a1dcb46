/*
 * Holds the paints, path and colors for drawing a shadow. Three colors are derived from one base
 * color, each with its own alpha. The static color arrays start zeroed, and their stop arrays have
 * matching lengths of three and four.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final int[] spreadColors = new int[4];
    public static final float[] spreadStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientColor;
    public final Paint blurPaint;
    public final Paint colorPaint;
    public final Paint fillPaint;
    public int keyColor;
    public final Path path = new Path();
    public int spotColor;

    public ShadowPainter() {
        // Must run before the paints are built, because colorPaint below takes the ambient color
        // this call computes.
        updateColors(-16777216);
        Paint paint = new Paint(4);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(this.ambientColor);
        this.colorPaint = paint2;
        // Copies fillPaint's flags and fill style, so both paints start out alike.
        this.blurPaint = new Paint(this.fillPaint);
    }

    public final void updateColors(int i) {
        // All three colors keep the base color's channels and replace only the alpha: 68 for
        // ambient, 20 for spot and 0 for key.
        this.ambientColor = ColorUtils.withAlpha(i, 68);
        this.spotColor = ColorUtils.withAlpha(i, 20);
        this.keyColor = ColorUtils.withAlpha(i, 0);
    }
}
