package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelable classes, picked by kind: 0 MediaItem,
 * 11 IntentSenderParams, 24 BadgeParams (16, SavedState4, stays out of
 * the build). Each is read back through its Parcel
 * constructor.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                return new MediaItem(source);
            case 11:
                return new IntentSenderParams(source);
            case 24:
                return new BadgeParams(source);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new MediaItem[size];
            case 11:
                return new IntentSenderParams[size];
            case 24:
                return new BadgeParams[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
