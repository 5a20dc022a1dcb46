/*
 * Saved view state that writes text, progress, the expanded flag, label, count and version to a
 * parcel after the superclass state. The Parcel constructor reads them back in exactly that order,
 * and any change on one side must be mirrored on the other. The Parcelable constructor only wraps
 * the super state, so these fields keep their defaults.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState2 extends View.BaseSavedState {
   public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelFactory(23);
   // Not written to the parcel
   public int mode;
   public String text;
   public float progress;
   public boolean expanded;
   public String label;
   public int count;
   public int version;

   public SavedState2(Parcel in) {
      super(in);
      this.text = in.readString();
      this.progress = in.readFloat();
      // Stored as 1 or 0; any value other than 1 reads back as false.
      this.expanded = in.readInt() == 1;
      this.label = in.readString();
      this.count = in.readInt();
      this.version = in.readInt();
   }

   public SavedState2(Parcelable in) {
      // Fields stay at their defaults here: null strings, zero numbers and false.
      super(in);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.text);
      parcel.writeFloat(this.progress);
      parcel.writeInt(this.expanded ? 1 : 0);
      parcel.writeString(this.label);
      parcel.writeInt(this.count);
      parcel.writeInt(this.version);
   }

}
