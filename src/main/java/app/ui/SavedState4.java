/*
 * Parcelable snapshot of item lists, names, entries, a selected index, title, tags, extra bundles
 * and tokens. The Parcel constructor reads fields in the order writeToParcel writes them, so a
 * change to one needs the same change to the other.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState4 implements Parcelable {
    public ArrayList tags;
    public ArrayList extraBundles;
    public ArrayList items;
    public ArrayList names;
    public ItemEntry[] entries;

    public ArrayList tokens;
 
    public int selectedIndex;
    public String title;

    /**
     * items, names, entries and tokens stay null here; a null list written by writeToParcel is
     * read back as null by the Parcel constructor.
     */
    public SavedState4() {
        title = null;
        tags = new ArrayList();
        extraBundles = new ArrayList();
    }

    public SavedState4(Parcel p) {
        items = p.createTypedArrayList(ItemInfo.CREATOR);
        names = p.createStringArrayList();
        entries = p.createTypedArray(ItemEntry.CREATOR);

        selectedIndex = p.readInt();
        title = p.readString();
        tags = p.createStringArrayList();
        extraBundles = p.createTypedArrayList(Bundle.CREATOR);

        tokens = p.createTypedArrayList(TextCount.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeTypedList(items);
        p.writeStringList(names);
        p.writeTypedArray(entries, flags);

        p.writeInt(selectedIndex);
        p.writeString(title);
        p.writeStringList(tags);
        p.writeTypedList(extraBundles);

        p.writeTypedList(tokens);
    }

    public static final Parcelable.Creator<SavedState4> CREATOR
            = new ParcelCreator(16);
}
