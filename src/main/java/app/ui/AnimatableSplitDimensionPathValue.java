/*
 * Combines two separate float animatables, one per axis, into one animated source. getContent
 * builds a split-dimension keyframe animation from the two axis contents. Listing keyframes is not
 * supported, and the pair counts as empty only when both axes are.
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

        // Both axis contents are cast to FloatKeyframeTrack, so any other runtime type throws
        // ClassCastException here.
        return new SplitDimensionKeyframeAnimation((FloatKeyframeTrack) animation, (FloatKeyframeTrack) animation2);
    }

    @Override
    public final List getItems() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEmpty() {
        return this.xValue.isEmpty() && this.yValue.isEmpty();
    }
}
