package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of ActionItem: reads it back through its Parcel constructor.
 */
public final class ActionItemCreator implements Parcelable.Creator<ActionItem> {
    @Override
    public ActionItem createFromParcel(Parcel source) {
        return new ActionItem(source);
    }

    @Override
    public ActionItem[] newArray(int size) {
        return new ActionItem[size];
    }
}
