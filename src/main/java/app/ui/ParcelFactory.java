package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several parcelable classes, picked by kind: 10 ActivityResult,
 * 15 TextCount, 23 SavedState2,
 * 27 CalendarMonth. Each is read back in the order its writeToParcel writes.
 */
public final class ParcelFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 10:
                return new ActivityResult(source);
            case 15:
                return new TextCount(source);
            case 23:
                return new SavedState2(source);
            case 27:
                // CalendarMonth writes year, then month.
                int year = source.readInt();
                return CalendarMonth.ofYearMonth(year, source.readInt());
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new ActivityResult[size];
            case 15:
                return new TextCount[size];
            case 23:
                return new SavedState2[size];
            case 27:
                return new CalendarMonth[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
