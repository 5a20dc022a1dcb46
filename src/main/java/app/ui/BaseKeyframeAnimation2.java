/*
 * Tracks a playback progress value, clamps it between the start and end that the keyframes
 * collection reports, and notifies the registered listeners when that collection reports a change
 * after an update. Values come from the subclass's getValue for the current keyframe and the eased
 * fraction within it. They are cached until the keyframes say the cache no longer applies or a
 * value callback is attached. The start and end bounds are fetched lazily and kept, with -1
 * marking a bound that has not been read yet.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation2<K> {
    public final ArrayList listeners = new ArrayList(1);
    public boolean isDiscrete = false;
    public final Keyframes keyframes;
    public float progress = 0.0f;
    public Object cachedValue = null;
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;
    public TypedHolder valueCallback = null;

    /**
     * The keyframes implementation is picked by list size: one class for an empty list, one for a
     * single keyframe and one for two or more.
     */
    public BaseKeyframeAnimation2(List list) {
        Keyframes whaleBones;
        if (list.isEmpty()) {
            whaleBones = new ViewCompatFactory(null);
        } else if (list.size() == 1) {
            whaleBones = new EntryDataSet(list);
        } else {
            whaleBones = new KeyframeTrack(list);
        }
        this.keyframes = whaleBones;
    }

    public void notifyListeners() {
        // Every element must be a Callback4, or the cast fails.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Callback4) this.listeners.get(i)).onComplete();
        }
    }

    public final Keyframe2 getCurrentKeyframe() {
        androidx.core.os.TraceCompat.beginSection("BaseKeyframeAnimation2#getCurrentKeyframe");
        Keyframe2 currentKeyframe = this.keyframes.getCurrentKeyframe();
        androidx.core.os.TraceCompat.endSection();
        return currentKeyframe;
    }

    public float getEndProgress() {
        // The end is read once and kept, so later changes to the keyframes' end are not seen here.
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.getEndProgress();
        }
        return this.maxProgress;
    }

    public final float getLinearCurrentKeyframeProgress() {
        if (this.isDiscrete) {
            return 0.0f;
        }
        Keyframe2 currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isHold()) {
            return 0.0f;
        }
        // Maps progress into the current keyframe's own span: progress 0.5 in a keyframe spanning
        // 0.4 to 0.6 gives (0.5 - 0.4) / (0.6 - 0.4) = 0.5.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public abstract Object getValue(Keyframe2<K> keyframe, float progress2);

    public float getProgress() {
        return progress;
    }

    public final float getInterpolatedCurrentKeyframeProgress() {
        Keyframe2 currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isHold()) {
            return 0.0f;
        }
        // The keyframe's own interpolator eases the linear fraction.
        return currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public void setProgress(float f) {
        if (!this.keyframes.isEmpty()) {
            if (this.minProgress == -1.0f) {
                this.minProgress = this.keyframes.getStartProgress();
            }
            float f2 = this.minProgress;
            // Example: with bounds 0.2 and 0.8, a request of 0.1 becomes 0.2 and a request of 0.9
            // becomes 0.8.
            if (f < f2) {
                if (f2 == -1.0f) {
                    this.minProgress = this.keyframes.getStartProgress();
                }
                f = this.minProgress;
            } else if (f > getEndProgress()) {
                f = getEndProgress();
            }
            // Setting the same progress again does nothing, so listeners fire only after a real
            // change that the keyframes report.
            if (f != this.progress) {
                this.progress = f;
                if (this.keyframes.updateProgress(f)) {
                    notifyListeners();
                }
            }
        }
    }

    public Object getValue() {
        float interpolatedCurrentKeyframeProgress = getInterpolatedCurrentKeyframeProgress();
        // While a value callback is attached the cache is bypassed and the subclass recomputes the
        // value on every call.
        if (this.valueCallback == null && this.keyframes.isValueCached(interpolatedCurrentKeyframeProgress)) {
            return this.cachedValue;
        }
        Keyframe2 currentKeyframe = getCurrentKeyframe();
        Object value = getValue(currentKeyframe, interpolatedCurrentKeyframeProgress);
        this.cachedValue = value;
        return value;
    }

    public final void setValueCallback(TypedHolder typedHolder) {
        // The old holder is unlinked before the new one is linked back to this animation, so a
        // replaced holder no longer refers here.
        TypedHolder typedHolder2 = this.valueCallback;
        if (typedHolder2 != null) {
            typedHolder2.secondary = null;
        }
        this.valueCallback = typedHolder;
        if (typedHolder != null) {
            typedHolder.secondary = this;
        }
    }
}
