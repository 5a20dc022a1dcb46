package app.ui;

import java.util.List;

/**
 * A float value of an animation (Lottie AnimatableFloatValue): its keyframes, animated by a
 * FloatKeyframeTrack; static (isEmpty) when it has no keyframe or one without an interpolator.
 */
public final class AnimatableFloat implements UiStateSource {
    public final List<Keyframe2<Float>> keyframes;

    public AnimatableFloat(List<Keyframe2<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation2 getContent() {
        return new FloatKeyframeTrack(keyframes);
    }

    @Override
    public List getItems() {
        return keyframes;
    }

    @Override
    public boolean isEmpty() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).interpolator == null);
    }
}
