/*
 * Draws a Lottie stroke shape whose colour comes from a keyframe animation. The constructor maps
 * the stroke's cap and join codes to Paint values, then registers the colour animation with the
 * drawable and with this layer as listener. draw reads the interpolated colour and applies an
 * optional colour filter before the base class strokes the path. Value callbacks can override the
 * colour or install or replace the filter animation.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokeLayer extends BaseStrokeContent {
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final boolean hidden;
    public valueAnimation colorAnimation;
    public final BaseKeyframeAnimation2 content;

    public StrokeLayer(Controller controller, LottieDrawable drawable, ShapeStroke stroke) {
        super(controller, drawable, capOf(stroke), joinOf(stroke), stroke.miterLimit,
                stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        this.lottieDrawable = drawable;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        this.content = stroke.color.createAnimation();
        content.listeners.add(this);
        drawable.addAnimation(content);
    }

    // Cap types are 1-based; 0 means no cap type was set.
    private static Paint.Cap capOf(ShapeStroke stroke) {
        int capType = stroke.capType;
        if (capType == 0) {
            throw null;
        }
        // 1 gives BUTT, 2 gives ROUND, any higher value gives SQUARE; 0 throws
        // NullPointerException through throw null.
        switch (capType - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // Join types are 1-based; 0 means no join type was set.
    private static Paint.Join joinOf(ShapeStroke stroke) {
        int joinType = stroke.joinType;
        if (joinType == 0) {
            throw null;
        }
        // 1 gives MITER, 2 gives ROUND, 3 gives BEVEL; any higher value yields null.
        switch (joinType - 1) {
            case 2:
                return Paint.Join.BEVEL;
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            default:
                return null;
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) return;
        // The cast requires the stroke colour animation to be an IntKeyframeAnimation.
        IntKeyframeAnimation colorKeyframes = (IntKeyframeAnimation) content;
        int color = colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(),
                colorKeyframes.getInterpolatedCurrentKeyframeProgress());
        paint.setColor(color);
        // The filter is set only when a callback installed one; otherwise the paint keeps its
        // current filter.
        if (colorAnimation != null) {
            paint.setColorFilter((ColorFilter) colorAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void addValueCallback(LottieValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        if (property == LottieProperty.TWO) {
            content.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorAnimation != null) {
                // The previous filter animation is taken off the drawable first, so repeated calls
                // never leave stale animations running.
                lottieDrawable.animations.remove(colorAnimation);
            }
            // A null callback clears the filter animation, and draw then stops setting a filter.
            if (callback == null) {
                colorAnimation = null;
            } else {
                colorAnimation = new valueAnimation(callback, null);
                colorAnimation.listeners.add(this);
                lottieDrawable.addAnimation(colorAnimation);
            }
        }
    }
}
