/*
 * Tracks which keyframe of an ordered list covers the current animation progress and remembers the
 * last progress that was checked. updateProgress keeps the current keyframe while progress stays
 * within its [start, end) range, and otherwise looks up another with findKeyframe. isValueCached
 * reports whether the same keyframe and progress were just seen. The track's overall range runs
 * from the first keyframe's start to the last keyframe's end.
 */
package app.ui;

import java.util.List;

public final class KeyframeTrack implements Keyframes {
    public final List keyframes;
    public Keyframe2 currentKeyframe;
    public Keyframe2 cachedKeyframe;
    public float cachedProgress;

    public KeyframeTrack(List keyframes) {
        // cachedKeyframe starts null while currentKeyframe is set below, so the first
        // isValueCached call always misses.
        this.cachedKeyframe = null;
        this.cachedProgress = -1.0f;
        this.keyframes = keyframes;
        // This runs while currentKeyframe is still null, so the loop skips nothing. An empty list
        // throws here.
        this.currentKeyframe = this.findKeyframe(0);
    }

    @Override
    public final boolean isEmpty() {
        // Always false, because the list is expected to hold at least one keyframe.
        return false;
    }

    @Override
    public final Keyframe2 getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    public final Keyframe2 findKeyframe(float progress) {
        List keyframes = this.keyframes;
        Keyframe2 last = (Keyframe2)keyframes.get(keyframes.size() - 1);
        // At or past the last keyframe's start, the last keyframe is returned without checking its
        // end.
        if(progress >= last.getStartProgress()) {
            return last;
        }

        int index;
        // Middle keyframes are searched backwards, skipping the current one, and index 0 is never
        // tested but serves as the fallback. For example, with starts 0, 0.3 and 0.6, progress 0.4
        // returns the second keyframe and progress 0.1 falls back to the first.
        for(index = keyframes.size() - 2; index >= 1; --index) {
            Keyframe2 keyframe = (Keyframe2)keyframes.get(index);
            if(this.currentKeyframe == keyframe) {
                continue;
            }

            if(progress >= keyframe.getStartProgress()) {
                if(progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }
        }

        return (Keyframe2)keyframes.get(0);
    }

    @Override
    public final float getEndProgress() {
        List keyframes = this.keyframes;
        return ((Keyframe2)keyframes.get(keyframes.size() - 1)).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe2)this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isValueCached(float progress) {
        Keyframe2 cachedKeyframe = this.cachedKeyframe;
        Keyframe2 currentKeyframe = this.currentKeyframe;
        // A hit needs the same keyframe object and exactly the same progress float.
        if(cachedKeyframe == currentKeyframe && (this.cachedProgress == progress)) {
            return true;
        }

        // On a miss, the current state is recorded, so an immediate repeat call with the same
        // progress hits.
        this.cachedKeyframe = currentKeyframe;
        this.cachedProgress = progress;
        return false;
    }

    @Override
    public final boolean updateProgress(float progress) {
        Keyframe2 currentKeyframe = this.currentKeyframe;
        boolean inRange = progress >= currentKeyframe.getStartProgress() && progress < currentKeyframe.getEndProgress()
                ? true : false;
        if(inRange) {
            // Inside the current range, a change is reported only when the keyframe is not a hold
            // keyframe.
            return !this.currentKeyframe.isHold();
        }

        this.currentKeyframe = this.findKeyframe(progress);
        // Leaving the range always reports a change, even when findKeyframe returns the same
        // keyframe, as it can for the last or the first keyframe.
        return true;
    }
}
