/*
 * Parcelable creator that rebuilds StateHolder objects from a Parcel; the one-argument form passes
 * a null class loader, and newArray returns null slots.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new StateHolder(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new StateHolder[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new StateHolder(parcel, classLoader);
    }
}
