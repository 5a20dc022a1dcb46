/*
 * Builds saved-state objects from a Parcel and allocates arrays of them, and the kind fixed at
 * construction picks the concrete type for every call. The two createFromParcel overloads mirror
 * each other: the one-argument form passes a null class loader, and the other forwards the
 * caller's loader to the chosen constructor. Kind 3 is different because it holds no data of its
 * own. It accepts only a null nested state and returns a shared EMPTY instance. Any kind outside 0
 * to 9 falls to SavedStateDefault.
 */
package app.ui;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the branch in all three methods. Kinds 0 to 9 map to specific state types, and any
     * other value gets the default type.
     */
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new SavedState0(source, null);
            case 1:
                return new SavedState1(source, null);
            case 2:
                return new SparseArrayState(source, null);
            case 3:
                // The state for kind 3 carries nothing beyond its super state, so a non-null super
                // state cannot be restored and is rejected.
                Parcelable readParcelable = source.readParcelable((ClassLoader) null);
                if (readParcelable == null) {
                    return BaseFragment2.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new SavedState42(source, null);
            case 5:
                return new SavedState3(source, null);
            case 6:
                return new SavedState6(source, null);
            case 7:
                // On API 24 and later, the constructor that takes a class loader is used. Earlier
                // releases use the single-argument constructor.
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(source, (ClassLoader) null);
                }
                return new PagerSavedState(source);
            case 8:
                return new SavedState(source, null);
            case 9:
                return new SavedState9(source, null);
            default:
                return new SavedStateDefault(source, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                return new SavedState0(source, loader);
            case 1:
                return new SavedState1(source, loader);
            case 2:
                return new SparseArrayState(source, loader);
            case 3:
                // Same rule as the loader-less overload, but the nested state is read with the
                // caller's loader.
                Parcelable readParcelable = source.readParcelable(loader);
                if (readParcelable == null) {
                    return BaseFragment2.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new SavedState42(source, loader);
            case 5:
                return new SavedState3(source, loader);
            case 6:
                return new SavedState6(source, loader);
            case 7:
                if (Build.VERSION.SDK_INT >= 24) {
                    return new PagerSavedState(source, loader);
                }
                // Below API 24 the supplied loader is not passed on to the pager state.
                return new PagerSavedState(source);
            case 8:
                return new SavedState(source, loader);
            case 9:
                return new SavedState9(source, loader);
            default:
                return new SavedStateDefault(source, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must keep the same kind-to-type mapping as createFromParcel so that arrays match the
        // element type. Kind 3 allocates BaseFragment2, the class that holds the EMPTY instance
        // returned above.
        switch (kind) {
            case 0:
                return new SavedState0[size];
            case 1:
                return new SavedState1[size];
            case 2:
                return new SparseArrayState[size];
            case 3:
                return new BaseFragment2[size];
            case 4:
                return new SavedState42[size];
            case 5:
                return new SavedState3[size];
            case 6:
                return new SavedState6[size];
            case 7:
                return new PagerSavedState[size];
            case 8:
                return new SavedState[size];
            case 9:
                return new SavedState9[size];
            default:
                return new SavedStateDefault[size];
        }
    }
}
