package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.List;

/**
 * Data set backed by a single {@link Keyframe2}, or by a
 * {@link MaterialShapeDrawable} together with a base value.
 */
public final class EntryDataSet implements Keyframes {

    /**
     * Holds either a MaterialShapeDrawable or a Keyframe2. The Keyframe2 methods cast it and throw
     * ClassCastException when it holds a MaterialShapeDrawable.
     */
    public final Object entry;
    public float baseValue;

    /**
     * Constructs a DataSet from a specific drawing processor and value offset.
     */
    public EntryDataSet(@NonNull MaterialShapeDrawable styleProcessor, float offset) {
        this.entry = styleProcessor;
        this.baseValue = offset;
    }

    /**
     * Constructs a DataSet from the first keyframe of the given list.
     */
    public EntryDataSet(List list) {
        // Starts at -1f, so a first isValueCached(-1f) reports the value as unchanged.
        this.baseValue = -1f;
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a
        // Keyframe2 throws ClassCastException.
        this.entry = (Keyframe2) list.get(0);
    }

    /**
     * This data set never reports itself as empty.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Returns the wrapped keyframe.
     */
    @Nullable
    @Override
    public Keyframe2 getCurrentKeyframe() {
        return (Keyframe2) entry;
    }

    @Override
    public float getEndProgress() {
        return ((Keyframe2) entry).getEndProgress();
    }

    /**
     * Wraps the value with the base value unless it is an {@link EmptyMeasure}.
     */
    public RectMeasurer wrapIfNeeded(@NonNull RectMeasurer value) {
        return value instanceof EmptyMeasure ? value : new OffsetCornerSize(baseValue, value);
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe2) entry).getStartProgress();
    }

    /**
     * Updates the base value of this dataset.
     * @return {@code true} if the value was identical to the existing one.
     */
    @Override
    public boolean isValueCached(float value) {
        // Exact float comparison; NaN never equals itself, so updateValue(NaN) always stores it
        // and returns false.
        if (baseValue == value) {
            return true;
        } else {
            baseValue = value;
            return false;
        }
    }

    @Override
    public boolean updateProgress(float value) {
        // The argument is ignored; validity depends only on whether the keyframe is a hold.
        return !((Keyframe2) entry).isHold();
    }
}
