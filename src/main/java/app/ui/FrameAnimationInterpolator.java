/*
 * Maps linear animation progress through an AnimationDrawable's frame durations. The constructor
 * copies the durations, optionally in reverse frame order, along with their sum. getInterpolation
 * finds which frame the elapsed time falls in.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationInterpolator implements TimeInterpolator {
    public int frameCount;
    public int[] frameDurations;
    public int totalDuration;

    public FrameAnimationInterpolator(AnimationDrawable animationDrawable, boolean reverse) {
        frameCount = animationDrawable.getNumberOfFrames();
        int[] existingArray = frameDurations;
        if (existingArray == null || existingArray.length < frameCount) {
            frameDurations = new int[frameCount];
        }

        int[] arrayRef = frameDurations;
        int currentTotalDuration = 0;

        for (int i = 0; i < frameCount; ++i) {
            // With reverse set, slot i holds the duration of frame frameCount-1-i, so the last
            // frame's duration comes first.
            int duration = animationDrawable.getDuration(reverse ? frameCount - i - 1 : i);
            arrayRef[i] = duration;
            currentTotalDuration += duration;
        }

        totalDuration = currentTotalDuration;
    }

    @Override
    public final float getInterpolation(float progress) {
        int totalDuration = this.totalDuration;
        // Elapsed time in the durations' units, rounded to nearest by adding 0.5 before
        // truncation.
        int currentTime = (int) (progress * totalDuration + 0.5f);
        int durationCount = frameCount;
        int[] durations = frameDurations;

        int i;
        int durationSoFar;
        for (i = 0; i < durationCount; ++i) {
            durationSoFar = durations[i];
            if (currentTime < durationSoFar) {
                break;
            }
            currentTime -= durationSoFar;
        }

        durationSoFar = durationCount;
        // The result is frames passed over frameCount plus leftover time over the total. Durations
        // 100 and 300 at progress 0.5 give time 200; frame 0 is consumed, leaving 100 with i=1, so
        // 1/2 + 100/400 = 0.75. Progress 1.0 consumes every frame and gives exactly 1.
        float div1 = (float)i / (float)durationCount;
        if (i < durationSoFar) {
            float div2 = (float)currentTime / (float)this.totalDuration;
            div1 += div2;
        }
        return div1;
    }
}
