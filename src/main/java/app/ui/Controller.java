package app.ui;

import android.graphics.drawable.Drawable;

/**
 * The drawable that plays an animation composition: it keeps the playable frame range
 * (minFrame..maxFrame) and the current frame, set by frame number, by progress (0..1 of the
 * composition) or by marker name, and redraws itself on every change.
 */
public abstract class Controller extends Drawable {
    public AnimationComposition composition;
    public float minFrame = -2.14748365E9f;
    public float maxFrame = 2.14748365E9f;
    public float frame;
    public boolean running;

    /** Min frame from the start of the named marker. */
    public void handleOne(String name) {
        TextStyle marker = requireMarker(name);
        dispatchPrimary((int) marker.horizontal);
    }

    /** Max frame at the end of the named marker. */
    public void handleTwo(String name) {
        TextStyle marker = requireMarker(name);
        dispatchSecondary((int) (marker.horizontal + marker.vertical));
    }

    /** Min and max frame from the start and end of the named marker. */
    public void handleOther(String name) {
        TextStyle marker = requireMarker(name);
        int start = (int) marker.horizontal;
        setMinAndMaxFrame(start, start + (int) marker.vertical);
    }

    /** Plays from the start of the range. */
    public void actorRegistry() {
        this.running = true;
        setFrameValue(this.minFrame);
    }

    /** Plays on from the current frame. */
    public void actorVisualizer() {
        this.running = true;
        invalidateSelf();
    }

    /** Min frame at the given progress of the composition. */
    public void updateFirst(float progress) {
        dispatchPrimary((int) frameAt(progress));
    }

    /** Max frame at the given progress of the composition. */
    public void updateSecond(float progress) {
        dispatchSecondary((int) frameAt(progress));
    }

    /** Current frame at the given progress of the composition. */
    public void updateThird(float progress) {
        dispatchTertiary((int) frameAt(progress));
    }

    /** Sets the min frame, keeping the max frame. */
    public void dispatchPrimary(int minFrame) {
        setMinAndMaxFrame(minFrame, this.maxFrame);
    }

    /** Sets the max frame (the whole last frame included), keeping the min frame. */
    public void dispatchSecondary(int maxFrame) {
        setMinAndMaxFrame(this.minFrame, maxFrame + 0.99f);
    }

    /** Sets the current frame, kept inside the range. */
    public void dispatchTertiary(int frame) {
        setFrameValue(frame);
    }

    private void setMinAndMaxFrame(float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("minFrame (" + min + ") must be <= maxFrame (" + max + ")");
        }
        AnimationComposition composition = this.composition;
        float start = composition == null ? -3.4028235E38f : composition.startFrame;
        float end = composition == null ? Float.MAX_VALUE : composition.endFrame;
        this.minFrame = Math.max(start, Math.min(end, min));
        this.maxFrame = Math.max(start, Math.min(end, max));
        setFrameValue(this.frame);
    }

    private void setFrameValue(float frame) {
        this.frame = Math.max(this.minFrame, Math.min(this.maxFrame, frame));
        invalidateSelf();
    }

    private float frameAt(float progress) {
        AnimationComposition composition = requireComposition();
        return composition.startFrame + (composition.endFrame - composition.startFrame) * progress;
    }

    private TextStyle requireMarker(String name) {
        TextStyle marker = requireComposition().findMarker(name);
        if (marker == null) {
            throw new IllegalArgumentException("Cannot find marker with name " + name + ".");
        }
        return marker;
    }

    private AnimationComposition requireComposition() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            throw new IllegalStateException("No composition set");
        }
        return composition;
    }
}
