/*
 * Saved view state that carries a scroll position, a page index and a nested Parcelable on top of
 * the superclass state. writeToParcel writes them in the same order both parcel constructors read
 * them, and the two sides must keep matching.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableStateCreator(7);
    public int scrollPosition;
    public int pageIndex;
    public Parcelable pagerState;

    public PagerSavedState(Parcel parcel) {
        super(parcel);
        this.scrollPosition = parcel.readInt();
        this.pageIndex = parcel.readInt();
        // A null loader makes readParcelable use the framework's default class loader.
        this.pagerState = parcel.readParcelable(null);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.scrollPosition = parcel.readInt();
        this.pageIndex = parcel.readInt();
        this.pagerState = parcel.readParcelable(classLoader);
    }

    /**
     * Used when saving: the fields stay 0, 0 and null until the caller sets them before
     * writeToParcel.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.scrollPosition);
        parcel.writeInt(this.pageIndex);
        parcel.writeParcelable(this.pagerState, flags);
    }
}
