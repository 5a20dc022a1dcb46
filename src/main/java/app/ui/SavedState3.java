/*
 * Saved view state that carries one extra Parcelable after the superclass state. The Parcel
 * constructor and writeToParcel use the same order: super state first, then state.
 */
package app.ui;

import androidx.customview.view.AbsSavedState;

import androidx.fragment.app.FragmentActivity;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState3 extends AbsSavedState {

    public static final Parcelable.Creator<SavedState3> CREATOR = new ParcelableStateCreator(5);
    public Parcelable state;

    public SavedState3(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to FragmentActivity's class loader so readParcelable can still
        // resolve the stored class.
        if(loader == null) {
            loader = FragmentActivity.class.getClassLoader();
        }

        this.state = parcel.readParcelable(loader);
    }

    public SavedState3(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        // Must stay after the super state, because the Parcel constructor reads in that order.
        parcel.writeParcelable(this.state, 0);
    }
}
