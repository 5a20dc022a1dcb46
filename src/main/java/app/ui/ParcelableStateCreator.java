/*
 * Rebuilds saved view state from a Parcel for a kind fixed at construction, so one creator
 * instance can serve as the CREATOR of several state classes. Both createFromParcel overloads run
 * the same switch; the one without a loader passes null wherever the other passes the caller's
 * loader. newArray returns an array typed for the same kind.
 */
package app.ui;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * One creator serves several saved-state types, and kind selects the type: 2 SparseArrayState,
 * 3 AbsSavedState.EMPTY_STATE, 5 SavedState3, 7 PagerSavedState, 8 SavedState. createFromParcel and
 * newArray must map each kind to the same class, or storing a created object in the array throws
 * ArrayStoreException.
 */
public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Read on every call and never changed; a value other than 2, 3, 5, 7 or 8 makes all three
     * methods throw IllegalStateException.
     */
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 2:
                return new SparseArrayState(source, null);
            case 3:
                // Kind 3 is the shared empty base state, so the parcel may hold only a null super
                // state; any non-null value is rejected rather than dropped.
                Parcelable readParcelable = source.readParcelable((ClassLoader) null);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new SavedState3(source, null);
            case 7:
                // On API 24 and later the pager state is built with the loader constructor, here
                // with a null loader; older releases use the one-argument constructor.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(source, (ClassLoader) null);
                }
                return new PagerSavedState(source);
            case 8:
                return new SavedState(source, null);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 2:
                return new SparseArrayState(source, loader);
            case 3:
                // The caller's loader is used to read the super state, but the only accepted
                // outcome is still null.
                Parcelable readParcelable = source.readParcelable(loader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new SavedState3(source, loader);
            case 7:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(source, loader);
                }
                // Below API 24 the supplied loader is not passed on, because only the one-argument
                // constructor is used there.
                return new PagerSavedState(source);
            case 8:
                return new SavedState(source, loader);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new SparseArrayState[size];
            case 3:
                // The base AbsSavedState type is used so the array can hold the EMPTY_STATE
                // singleton that createFromParcel returns for this kind.
                return new AbsSavedState[size];
            case 5:
                return new SavedState3[size];
            case 7:
                return new PagerSavedState[size];
            case 8:
                return new SavedState[size];
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }
}
