/*
 * Carries a text and a count through a Parcel. writeToParcel writes the string, then the int, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextCount implements Parcelable{
    public TextCount(Parcel source) {
        text = source.readString();
        count = source.readInt();
    }

    public TextCount(String text, int count) {
        this.text = text;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(count);
    }

    public static final Creator<TextCount> CREATOR = new ParcelFactory(15);

    public final String text;
    public final int count;
}
