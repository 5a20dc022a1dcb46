/*
 * Maps a time in milliseconds to a progress value in two phases: a ramp that starts at startTime
 * and a phase that starts at endTime.
 */
package app.ui;

public final class TransitionProgress {
    public int activeDuration;
    public int initialDuration;
    public float finalValue;
    public float initialValue;
    public float middleValue;
    public int repeatCount;
    public long startTime = Long.MIN_VALUE;
    public long endTime = -1;
    public long elapsedTime = 0;

    public final float getProgress(long timeMs) {
        long start = this.startTime;
        if (timeMs < start) {
            return 0.0f;
        }
        long j = this.endTime;
        // From endTime on, progress runs from 1 - finalValue to 1 over activeDuration; finalValue
        // 0.5 and activeDuration 100 give 0.75 at 50 ms past endTime. A negative endTime skips
        // this phase.
        if (j >= 0 && timeMs >= j) {
            float f = this.finalValue;
            return GeometryUtils.clamp(((float) (timeMs - j)) / this.activeDuration, 0.0f, 1.0f) * f + (1.0f - f);
        }
        // Before endTime, progress rises from 0 to at most 0.5; startTime 1000 and initialDuration
        // 200 give 0.25 at time 1100.
        return GeometryUtils.clamp(((float) (timeMs - start)) / this.initialDuration, 0.0f, 1.0f) * 0.5f;
    }
}
