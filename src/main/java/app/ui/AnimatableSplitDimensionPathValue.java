/*
 * Pairs two animated floats, one for x and one for y, and exposes them as one animation source.
 * Its content is a split-dimension keyframe animation built from the contents of both parts, and
 * it has no keyframe list of its own.
 */
package app.ui;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements UiStateSource {
    public final AnimatableFloat xValue;
    public final AnimatableFloat yValue;

    public AnimatableSplitDimensionPathValue(AnimatableFloat animatableFloatValue, AnimatableFloat animatableFloatValue2) {
        this.xValue = animatableFloatValue;
        this.yValue = animatableFloatValue2;
    }

    @Override
    public final BaseKeyframeAnimation2 getContent() {
        BaseKeyframeAnimation2 animation = this.xValue.getContent();
        BaseKeyframeAnimation2 animation2 = this.yValue.getContent();

        // Each part's content is cast to FloatValueAnimation, so a part that produces any other
        // animation type fails here with ClassCastException.
        return new SplitDimensionKeyframeAnimation((FloatValueAnimation) animation, (FloatValueAnimation) animation2);
    }

    @Override
    public final List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
