package app.ui;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * SparseArray可以保存的Class
 */
public final class SparseArrayState extends AbsSavedState {

    /**
     * Raw type. Every value must be Parcelable, or writeToParcel throws ClassCastException.
     */
    public SparseArray values;

    /**
     * Getting parcelable object
     */
    public static final Parcelable.Creator<SparseArrayState> CREATOR = new ParcelableStateCreator(2);

    /**
     * Reads back in the order writeToParcel wrote: super state, count, keys, then values.
     */
    public SparseArrayState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Getting size of SparseArray
        int size = parcel.readInt();
        // Getting keys of SparseArray
        int keys[] = new int[size];
        // The array is sized from the stored count, so its length matches the written key array.
        parcel.readIntArray(keys);
        // Getting values of SparseArray
        Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
        // Creating SparseArray
        values = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            // Keys come back in the ascending order keyAt produced, which suits append.
            values.append(keys[i], parcelables[i]);
        }
    }

    public SparseArrayState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Saving the super state
        parcel.writeParcelable(getSuperState(), i);
        // Getting size of SparseArray
        int size = (values != null ? values.size() : 0);
        // Setting size of SparseArray
        parcel.writeInt(size);
        // Getting keys of SparseArray
        int keys[] = new int[size];
        // Getting values of SparseArray
        Parcelable[] parcelables = new Parcelable[size];
        for (int j = 0; j < size; j++) {
            keys[j] = values.keyAt(j);
            parcelables[j] = ((Parcelable) ((SparseArray) values).valueAt(j));
        }
        // Setting keys of SparseArray
        parcel.writeIntArray(keys);
        // Setting values of SparseArray
        parcel.writeParcelableArray(parcelables, i);
    }

}
