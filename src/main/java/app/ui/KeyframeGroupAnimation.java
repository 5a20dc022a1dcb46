package app.ui;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

/**
 * Keyframe animation of a gradient's color stops: each value blends the keyframe's start and end
 * stops into one reused GradientColor, sized from the first keyframe's stops.
 */
public final class KeyframeGroupAnimation extends BaseKeyframeAnimation2 {
    public final GradientColor gradientColor;

    public KeyframeGroupAnimation(List keyframes) {
        super(keyframes);
        GradientColor startValue = (GradientColor) ((Keyframe2) keyframes.get(0)).startValue;
        int size = startValue == null ? 0 : startValue.getSize();
        this.gradientColor = new GradientColor(new float[size], new int[size]);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        this.gradientColor.lerp((GradientColor) keyframe.startValue, (GradientColor) keyframe.endValue, keyframeProgress);
        return this.gradientColor;
    }
}
