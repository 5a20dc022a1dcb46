/*
 * Carries a base date and a list of push notification items, along with the HTTP code and headers
 * inherited from the base response class. Parceling writes the base date, then the list size, then
 * each item through the item's own parceling, and the Creator reads them back in that same order.
 * A shared diffCallBack compares two responses, and the Companion hands it out.
 */
package com.tortazo.vpoint.service.data.remote.app.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.ExecutorFactory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationPushListResponse extends BaseResponseWithHttpInfo implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<NotificationPushListResponse> CREATOR = new NotificationPushListResponse.Creator();

    /**
     * Two responses count as the same item only when both the base date and the list are equal,
     * but their contents count as the same on base date alone, so contents can match when items do
     * not.
     */
    public static final ExecutorFactory diffCallBack = new ExecutorFactory<NotificationPushListResponse>() {
        @Override
        public boolean areItemsTheSame(NotificationPushListResponse oldItem,
            NotificationPushListResponse newItem
        ) {
            return Objects.equals(oldItem.getBaseDate(), newItem.getBaseDate())
                    && Objects.equals(oldItem.getNotificationList(), newItem.getNotificationList());
        }

        @Override
        public boolean areContentsTheSame(NotificationPushListResponse oldItem,
            NotificationPushListResponse newItem
        ) {
            return Objects.equals(oldItem.getBaseDate(), newItem.getBaseDate());
        }
    };

    @Expose
    @SerializedName("base_date")
    public final String baseDate;

    @Expose
    @SerializedName("notification_list")
    public final ArrayList<NotificationPushItemResponse> notificationList;

    public NotificationPushListResponse(
        String baseDate,
        ArrayList<NotificationPushItemResponse> notificationList
    ) {
        this.baseDate = baseDate;
        this.notificationList = notificationList;
    }

    public final String getBaseDate() {
        return baseDate;
    }

    public final ArrayList<NotificationPushItemResponse> getNotificationList() {
        return notificationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only baseDate and the list are written; httpCode and httpHeaders are not, so they are
        // null on the rebuilt object.
        dest.writeString(this.baseDate);
        ArrayList<NotificationPushItemResponse> notificationList = this.notificationList;
        // The list must be non-null here, since its size is read directly.
        dest.writeInt(notificationList.size());
        for (Parcelable item : notificationList) {
            // Each item goes through its own writeToParcel, which carries no field values, so the
            // items come back in their default state.
            dest.writeParcelable(item, flags);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final ExecutorFactory getDiffCallBack() {
            return NotificationPushListResponse.diffCallBack;
        }
    }

    public static final class Creator implements Parcelable.Creator<NotificationPushListResponse> {
        @Override
        public final NotificationPushListResponse createFromParcel(Parcel in) {
            String baseDate = in.readString();
            int size = in.readInt();
            ArrayList<NotificationPushItemResponse> list = new ArrayList<>(size);
            // Reads exactly the count written earlier; a count of zero yields an empty list.
            for (int i = 0; i != size; i++) {
                // Uses this class's loader so the item class can be resolved while unparceling.
                list.add(in.readParcelable(NotificationPushListResponse.class.getClassLoader()));
            }
            return new NotificationPushListResponse(baseDate, list);
        }

        @Override
        public final NotificationPushListResponse[] newArray(int size) {
            return new NotificationPushListResponse[size];
        }
    }
}
