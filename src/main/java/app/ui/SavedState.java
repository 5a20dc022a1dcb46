/*
 * Parcelable snapshot of a BottomSheetBehavior: its state, its peek height in value, and its
 * hideable, fit-to-contents and skip-collapsed flags, the last stored in shapeExpanded. The
 * behavior constructor captures these values. writeToParcel writes the super state and then five
 * ints, and the parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableStateCreator(8);

    public final boolean fitToContents;

    public final boolean shapeExpanded;

    public final int value;

    public final boolean hideable;

    public final int state;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        // The superclass reads the super state first, which matches the writeParcelable call that
        // opens writeToParcel.
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.value = parcel.readInt();
        // Booleans travel as ints, and only 1 reads back as true.
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.shapeExpanded = parcel.readInt() == 1;
    }

    public SavedState(AbsSavedState absSavedState, BottomSheetBehavior behavior) {
        super(absSavedState);
        this.state = behavior.getState();
        this.value = behavior.getPeekHeight();
        this.hideable = behavior.isHideable();
        this.fitToContents = behavior.isFitToContents();
        this.shapeExpanded = behavior.getSkipCollapsed();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.value);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.shapeExpanded ? 1 : 0);
    }
}
