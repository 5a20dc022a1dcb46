/*
 * Draws a solid-color rectangle the size of the style's width and height. The paint's alpha
 * combines the color's alpha, the layer's animated opacity and the parent alpha. getBounds reports
 * the rectangle mapped through the layer's own matrix, while draw maps its corners through the
 * parent matrix it is given. A color filter attached through setValueCallback is applied to the
 * paint on each draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeLayer extends LottieDrawable {
    public ValueAnimation colorFilter;
    public final Layer style;
    public final XfermodePaint paint = new XfermodePaint();
    public final RectF bounds = new RectF();
    public final float[] points = new float[8];
    public final Path path = new Path();

    public ShapeLayer(Controller layerAnimationController, Layer rectangleStyle) {
        super(layerAnimationController, rectangleStyle);
        this.style = rectangleStyle;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(rectangleStyle.solidColor);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Overwrites the bounds produced by the superclass with the layer's own rectangle.
        this.bounds.set(0.0f, 0.0f, this.style.width, this.style.height);
        this.matrix.mapRect(this.bounds);
        outBounds.set(this.bounds);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int solidColor = this.style.solidColor;
        int alpha = Color.alpha(solidColor);
        if (alpha != 0) {
            int opacity;
            KeyframeAnimation opacityAnimation = this.transform.opacity;
            // Without an opacity animation, the layer counts as fully opaque (100).
            if (opacityAnimation == null) {
                opacity = 100;
            } else {
                opacity = ((Integer) opacityAnimation.getValue()).intValue();
            }
            // Opacity runs from 0 to 100 and both alphas from 0 to 255; a color alpha of 255,
            // opacity of 50 and parent alpha of 255 give 127.5, truncated to 127.
            opacity = (int) (((((((float) alpha) / 255.0f) * ((float) opacity)) / 100.0f) * (((float) parentAlpha) / 255.0f)) * 255.0f);
            this.paint.setAlpha(opacity);
            if (this.colorFilter != null) {
                this.paint.setColorFilter((ColorFilter) this.colorFilter.getValue());
            }
            // A result that truncates to 0 skips drawing, although the paint alpha has already
            // been set.
            if (opacity > 0) {
                float[] pts = this.points;
                pts[0] = 0.0f;
                pts[1] = 0.0f;
                pts[2] = this.style.width;
                pts[3] = 0.0f;
                pts[4] = this.style.width;
                pts[5] = this.style.height;
                pts[6] = 0.0f;
                pts[7] = this.style.height;
                // The corners are listed clockwise from the origin and transformed in place, so
                // the path is built in canvas coordinates.
                parentMatrix.mapPoints(pts);
                this.path.reset();
                this.path.moveTo(pts[0], pts[1]);
                this.path.lineTo(pts[2], pts[3]);
                this.path.lineTo(pts[4], pts[5]);
                this.path.lineTo(pts[6], pts[7]);
                this.path.lineTo(pts[0], pts[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }
    }

    @Override
    public final void setValueCallback(TypedHolder valueCallback, Object property) {
        super.setValueCallback(valueCallback, property);
        // Only the color filter property is handled here; other properties are left to the
        // superclass.
        if (property != PointConstants.COLOR_FILTER) {
            return;
        }
        if (valueCallback == null) {
            this.colorFilter = null;
        } else {
            this.colorFilter = new ValueAnimation(valueCallback, null);
        }
    }
}
