package app.ui;

import android.graphics.Path;

import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * Keyframe animation of a shape: each value blends the keyframe's start and end ShapeData curve by
 * curve and returns it as one reused Path.
 */
public final class KeyframeListAnimation extends BaseKeyframeAnimation2 {
    public final com.airbnb.lottie.model.content.ShapeData tempShapeData = new com.airbnb.lottie.model.content.ShapeData();
    public final Path tempPath = new Path();

    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        ShapeData start = (ShapeData) keyframe.startValue;
        ShapeData end = (ShapeData) keyframe.endValue;
        this.tempShapeData.interpolateBetween(
                new com.airbnb.lottie.model.content.ShapeData(start.startPoint, start.closed, start.curves),
                new com.airbnb.lottie.model.content.ShapeData(end.startPoint, end.closed, end.curves),
                keyframeProgress);
        MiscUtils.getPathFromData(this.tempShapeData, this.tempPath);
        return this.tempPath;
    }
}
