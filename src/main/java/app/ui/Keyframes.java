package app.ui;

/**
 * The keyframes of one animated value as a keyframe animation (BaseKeyframeAnimation2) reads them:
 * whether there are any, the keyframe for the current progress, the progress bounds, whether the
 * value computed for a progress can be reused, and the move to a new progress.
 */
public interface Keyframes {
    boolean isEmpty();

    Keyframe2 getCurrentKeyframe();

    float getEndProgress();

    float getStartProgress();

    boolean isValueCached(float progress);

    boolean updateProgress(float progress);
}
