/*
 * A keyframe animation whose value steps instead of blending: getValue returns the current
 * keyframe's start value and ignores progress.
 */
package app.ui;

import java.util.List;

public final class KeyframeValueAnimator extends BaseKeyframeAnimation2
{
    public KeyframeValueAnimator(List keyframes)
    {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        return keyframe.startValue;
    }
}
