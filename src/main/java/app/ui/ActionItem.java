/*
 * Carries one action (a key, a title, an int icon and an extras bundle) across Android parcels.
 * The constructor reads the fields back in the same order that writeToParcel writes them, so the
 * two must change together.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ActionItem
implements Parcelable {
    public static final Parcelable.Creator<ActionItem> CREATOR = new ActionItemCreator();
    public final Bundle extras;
    public final int icon;
    public final String key;
    public final CharSequence title;

    /**
     * Reads the key, title, icon and extras in that order. The bundle is read with the class
     * loader of BindingAdapters so that its values can be unmarshalled.
     */
    public ActionItem(Parcel parcel) {
        this.key = parcel.readString();
        this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.icon = parcel.readInt();
        this.extras = parcel.readBundle(BindingAdapters.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // The key is left out of this text.
        StringBuilder stringBuilder = new StringBuilder("Action:");
        stringBuilder.append("mName='");
        stringBuilder.append(this.title);
        stringBuilder.append(", mIcon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", mExtras=");
        stringBuilder.append(this.extras);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.key);
        TextUtils.writeToParcel(this.title, parcel, n);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.extras);
    }
}
