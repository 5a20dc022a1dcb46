/*
 * Keyframe animation that holds each keyframe's start value through its segment, ignoring
 * progress, so values step instead of blending.
 */
package app.ui;

import java.util.List;

public final class KeyframeValueAnimator extends KeyframeAnimationBase
{
    public KeyframeValueAnimator(List keyframes)
    {
        super(keyframes);
    }

    @Override
    public final Object getValue(PathSegment keyframe, float keyframeProgress) {
        return keyframe.startValue;
    }
}
