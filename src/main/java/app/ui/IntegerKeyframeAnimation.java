/*
 * Interpolates Integer keyframe values linearly by keyframe progress. A value callback set on the
 * base animation may supply the value instead, and the start and end ints are cached on the
 * keyframe after first use.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation2 {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }

    public final int getIntValue(Keyframe2 keyframe, float keyframeProgress) {
        // Both ends are required; a keyframe with either missing throws.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        TypedHolder valueEvaluator = this.valueCallback;
        Object startValue = keyframe.startValue;
        if (valueEvaluator != null) {
            keyframe.endFrame.floatValue();
            Object endValue = keyframe.endValue;
            getLinearCurrentKeyframeProgress();
            Integer result = (Integer) valueEvaluator.setKeys(startValue, endValue);
            // A non-null callback result wins; a null falls through to plain interpolation.
            if (result != null) {
                return result.intValue();
            }
        }
        // The cached int is filled from startValue the first time it still holds 784923401.
        if (keyframe.startValueInt == 784923401) {
            keyframe.startValueInt = (Integer) startValue;
        }
        int startInt = keyframe.startValueInt;
        if (keyframe.endValueInt == 784923401) {
            keyframe.endValueInt = (Integer) keyframe.endValue;
        }
        int endInt = keyframe.endValueInt;
        PointF zero = GeometryUtils.ZERO;
        // Example: start 10, end 30, progress 0.25 gives 0.25 × 20 + 10 = 15. The cast truncates
        // toward zero, so progress 0.33 gives 16.6, which becomes 16.
        return (int) ((keyframeProgress * (endInt - startInt)) + startInt);
    }
}
