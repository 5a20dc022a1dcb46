package app.ui;

import android.graphics.PointF;

import java.util.Collections;

/**
 * A point animated by two float animations, one per axis (Lottie
 * SplitDimensionPathKeyframeAnimation): its progress is theirs, its value the point of their values.
 */
public final class SplitDimensionKeyframeAnimation extends BaseKeyframeAnimation2<PointF> {
    public final FloatKeyframeTrack xAnimation;
    public final FloatKeyframeTrack yAnimation;
    public final PointF point = new PointF();

    public SplitDimensionKeyframeAnimation(FloatKeyframeTrack xAnimation, FloatKeyframeTrack yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());
        notifyListeners();
    }

    @Override
    public Object getValue() {
        return point;
    }

    @Override
    public Object getValue(Keyframe2<PointF> keyframe, float progress) {
        return point;
    }
}
