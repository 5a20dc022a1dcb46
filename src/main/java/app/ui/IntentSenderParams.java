/*
 * Carries an IntentSender, an Intent, a request code and flags across a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order, sender, intent, request code and flags,
 * or the values read back will be mismatched.
 */
package app.ui;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderParams implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it unparcels this type.
     */
    public static final Parcelable.Creator<IntentSenderParams> CREATOR = new ParcelCreator(11);
    public final Intent intent;
    public final IntentSender intentSender;
    public final int requestCode;
    public final int flags;

    public IntentSenderParams(IntentSender intentSender, Intent intent, int i, int i2) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.requestCode = i;
        this.flags = i2;
    }

    public IntentSenderParams(Parcel parcel) {
        // Each readParcelable uses its own type's class loader so the framework class can be
        // built; a field written as null reads back as null.
        this.intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.requestCode = parcel.readInt();
        this.flags = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.flags);
    }
}
