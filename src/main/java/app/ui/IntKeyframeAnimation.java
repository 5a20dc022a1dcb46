/*
 * Keyframe animation over Integer values. For a segment and a progress fraction, it returns either
 * a value from the registered callback or a blend of the segment's start and end values. getValue
 * boxes the result of getIntValue.
 */
package app.ui;

import java.util.List;

public final class IntKeyframeAnimation extends BaseKeyframeAnimation {

    public IntKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(PathSegment pathSegment, float f) {
        return Integer.valueOf(getIntValue(pathSegment, f));
    }

    public final int getIntValue(PathSegment pathSegment, float f) {
        Object startValue = pathSegment.startValue;
        // Both ends must be set; a segment missing either one throws instead of blending.
        if (startValue == null || pathSegment.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int intValue = ((Integer) startValue).intValue();
        int intValue2 = ((Integer) pathSegment.endValue).intValue();
        TypedHolder valueCallback = this.valueCallback;
        if (valueCallback != null) {
            pathSegment.endFrame.floatValue();
            Integer num = Integer.valueOf(intValue);
            Integer num1 = Integer.valueOf(intValue2);
            getKeyframeProgress();
            Integer num2 = (Integer) valueCallback.withPair(num, num1);
            // A null from the callback falls through to the default blend.
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // f is clamped to 0..1 before blending, so values outside that range are not passed on.
        return ColorAttributes.lerp(intValue, MathUtils.clamp(f, 0.0f, 1.0f), intValue2);
    }

}
