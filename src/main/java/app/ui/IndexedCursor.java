package app.ui;

import android.graphics.PointF;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/**
 * Keyframe animation of one of three value kinds, chosen by the constructor: 0 a color (an int
 * blended in gamma space), 1 a point (a PointF), 2 a scale (a ScaleXY). Point and scale results
 * are written into one reused object.
 */
public final class IndexedCursor extends BaseKeyframeAnimation2 {
    public final int kind;
    public final PointF point;
    public final ScaleXY scale;

    public IndexedCursor(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
        this.point = new PointF();
        this.scale = new ScaleXY();
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
            case 1: {
                Object startValue = keyframe.startValue;
                Object endValue = keyframe.endValue;
                if (startValue == null || endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                TypedHolder valueCallback = this.valueCallback;
                // A value callback result wins; a null result falls back to interpolation.
                if (valueCallback != null) {
                    getLinearCurrentKeyframeProgress();
                    PointF value = (PointF) valueCallback.setKeys(startValue, endValue);
                    if (value != null) {
                        return value;
                    }
                }
                PointF start = (PointF) startValue;
                PointF end = (PointF) endValue;
                this.point.set(start.x + keyframeProgress * (end.x - start.x),
                        start.y + keyframeProgress * (end.y - start.y));
                return this.point;
            }
            default: {
                ScaleXY start = (ScaleXY) keyframe.startValue;
                ScaleXY end = (ScaleXY) keyframe.endValue;
                TypedHolder valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    getLinearCurrentKeyframeProgress();
                    ScaleXY value = (ScaleXY) valueCallback.setKeys(start, end);
                    if (value != null) {
                        return value;
                    }
                }
                this.scale.set(MiscUtils.lerp(start.getScaleX(), end.getScaleX(), keyframeProgress),
                        MiscUtils.lerp(start.getScaleY(), end.getScaleY(), keyframeProgress));
                return this.scale;
            }
        }
    }

    /**
     * The color at the given progress, clamped to 0..1, blended between the keyframe's two colors.
     */
    public final int getIntValue(Keyframe2 keyframe, float keyframeProgress) {
        Object startValue = keyframe.startValue;
        Object endValue = keyframe.endValue;
        if (startValue == null || endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startColor = ((Integer) startValue).intValue();
        int endColor = ((Integer) endValue).intValue();
        TypedHolder valueCallback = this.valueCallback;
        if (valueCallback != null) {
            getLinearCurrentKeyframeProgress();
            Integer value = (Integer) valueCallback.setKeys(Integer.valueOf(startColor), Integer.valueOf(endColor));
            if (value != null) {
                return value.intValue();
            }
        }
        return GammaEvaluator.evaluate(MiscUtils.clamp(keyframeProgress, 0.0f, 1.0f), startColor, endColor);
    }
}
