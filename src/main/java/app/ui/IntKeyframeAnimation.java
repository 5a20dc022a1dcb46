/*
 * Animates integer keyframes by blending a keyframe's start and end values at a given progress. A
 * value callback, when set and returning non-null, supplies the result instead of the blend.
 */
package app.ui;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

public final class IntKeyframeAnimation extends BaseKeyframeAnimation2 {

    public IntKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe2 pathSegment, float f) {
        return Integer.valueOf(getIntValue(pathSegment, f));
    }

    public final int getIntValue(Keyframe2 pathSegment, float f) {
        Object startValue = pathSegment.startValue;
        // Both ends are needed for the blend, so a keyframe missing either one throws rather than
        // guessing.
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
            getLinearCurrentKeyframeProgress();
            // A non-null callback result replaces the blend. A null result falls through to it.
            Integer num2 = (Integer) valueCallback.setKeys(num, num1);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Progress is clamped to 0..1 before the blend, and the result is truncated to int. For
        // example, start 10, end 20 and f 0.25 give 10 + 2.5 = 12. An f of 1.5 is clamped to 1 and
        // gives 20.
        return MiscUtils.lerp(intValue, intValue2, MiscUtils.clamp(f, 0.0f, 1.0f));
    }

}
