/*
 * Computes a float keyframe animation's value by linear interpolation between a keyframe's start
 * and end values. Both getValue and getCurrentValue go through interpolateValue. If a value
 * callback is set and returns non-null, its result replaces the interpolation. The boxed start and
 * end values are cached as primitive floats on the keyframe itself, so later frames skip unboxing.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeTrack extends BaseKeyframeAnimation2<Float> {
    @Override
    public final Float getValue(Keyframe2<Float> keyframe2, float f) {
        return Float.valueOf(interpolateValue(keyframe2, f));
    }

    public FloatKeyframeTrack(List<Keyframe2<Float>> list) {
        super(list);
    }

    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public final float interpolateValue(Keyframe2<Float> keyframe, float progress) {
        // Both ends must be present, or interpolation cannot be done.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Float f = keyframe.startValue;
        if (this.valueCallback != null) {
            keyframe.endFrame.floatValue();
            getProgress();
            Float f2 = (Float) this.valueCallback.setKeys(f, keyframe.endValue);
            if (f2 != null) {
                return f2.floatValue();
            }
        }
        // -3987645.8f marks a cached value that is not set yet
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = f.floatValue();
        }
        float f3 = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }
        float endValue = keyframe.endValueFloat;
        PointF point = GeometryUtils.ZERO;
        // Example: start 10, end 20 and progress 0.25 give (20 - 10) * 0.25 + 10 = 12.5. Progress
        // outside 0..1 extrapolates past the ends.
        return (endValue - f3) * progress + f3;
    }
}
