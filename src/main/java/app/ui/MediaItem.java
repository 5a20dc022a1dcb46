/*
 * A Parcelable that pairs an int flags value with a platform MediaDescription. The Parcel
 * constructor reads flags and then the description, and writeToParcel writes them in the same
 * order. Changing one order without the other breaks unparceling.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(0);
    public final android.media.MediaDescription description;
    public final int flags;

    public MediaItem(Parcel in) {
        this.flags = in.readInt();
        this.description = android.media.MediaDescription.CREATOR.createFromParcel(in);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return "MediaItem{mFlags=" + this.flags + ", mDescription=" + this.description + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags2) {
        dest.writeInt(this.flags);
        this.description.writeToParcel(dest, flags2);
    }
}
