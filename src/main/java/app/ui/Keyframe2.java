package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe2<T> {
    public PointF endPoint;
    public float endProgress;
    public Float endFrame;
    public T endValue;
    public final float startFrame;
    public final Interpolator interpolator;
    public final AnimationComposition range;
    public PointF startPoint;
    public float startProgress;
    public final T startValue;

    public Keyframe2(AnimationComposition composition, T start, T end, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.range = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final boolean isHold() {
        return this.interpolator == null;
    }

    public final float getEndProgress() {
        if (this.range == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                this.endProgress = ((this.endFrame - this.startFrame) / (this.range.endFrame - this.range.startFrame)) + startProgress;
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.range == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.range.startFrame) / (this.range.endFrame - this.range.startFrame);
        }
        return this.startProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public Keyframe2(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.range = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
