package app.ui;

import java.util.Collections;

/**
 * Acts as an animation with no keyframes, whose value comes from its value callback for one fixed
 * payload. End progress is fixed at 1, and setting the progress only stores it. Listeners are
 * notified only when a callback is present.
 */
public final class ValueAnimation extends BaseKeyframeAnimation2 {
    public final Object payload;

    public ValueAnimation(TypedHolder typedHolder, Object obj) {
        super(Collections.emptyList());
        setValueCallback(typedHolder);
        this.payload = obj;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        // The payload is passed as both start and end key. getValue needs a non-null callback,
        // whereas notifyListeners checks for null.
        return this.valueCallback.setKeys(this.payload, this.payload);
    }

    @Override
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final Object getValue(Keyframe2 pathSegment, float f) {
        return getValue();
    }
}
