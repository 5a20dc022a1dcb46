/*
 * Paints a shadow band along the segment from (startX, startY) to the line operation's end point.
 * It rotates the canvas onto the segment, then fills a rectangle as long as the segment and offset
 * units thick with a three-colour gradient from the shadow painter. The shared static colour array
 * is overwritten on each call before the shader is built.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawable extends ShapeDrawer {
    public final LineOperation line;
    public final float startX;
    public final float startY;

    public GradientLineDrawable(LineOperation line, float startX, float startY) {
        this.line = line;
        this.startX= startX;
        this.startY = startY;
    }

    @Override
    public final void drawOnto(Matrix shapeMatrix, ShadowPainter shadowPainter, int offset, Canvas canvas) {
        LineOperation gradientLine = this.line;
        float first= gradientLine.y;
        float startYValue = startY;
        float second = gradientLine.x;
        float startXValue = startX;
        // Example: start (0, 0) and end (3, 4) give length 5 and, from angleDegrees, about 53.13
        // degrees of rotation.
        float length = (float) Math.hypot(first - startYValue, second - startXValue);
        RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
        Matrix transformed = new Matrix(shapeMatrix);
        transformed.preTranslate(startXValue, startYValue);
        transformed.preRotate(angleDegrees());
        // With offset 10 the rectangle spans y -10 to 0, so the band lies on the negative-y side
        // of the rotated segment and the gradient runs across its thickness.
        rect.bottom += (float) offset;
        rect.offset(0.0F, -offset);
        int[] colors = ShadowPainter.shadowColors;
        colors[0] = shadowPainter.keyColor;
        colors[1] = shadowPainter.spotColor;
        colors[2] = shadowPainter.ambientColor;
        Paint paint = shadowPainter.blurPaint;
        float left= rect.left;
        float top= rect.top;
        float bottom= rect.bottom;
        float[] stops = ShadowPainter.shadowStops;
        Shader.TileMode mode= Shader.TileMode.CLAMP;
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, stops, mode));
        // save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(transformed);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    public final float angleDegrees() {
        LineOperation gradientLine= this.line;
        return (float) Math.toDegrees(Math.atan((gradientLine.y -startY) / (gradientLine.x - startX)));
    }

}
