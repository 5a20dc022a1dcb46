/*
 * Represents one push notification both as a Realm object keyed by notificationId and as a
 * Gson-mapped payload. @SerializedName ties the camelCase fields to snake_case JSON keys, while
 * unannotated fields such as source, title and body map by their own names. The constructor fills
 * every String with an empty string, and because Gson uses an available no-argument constructor,
 * keys missing from the JSON keep these defaults. Parceling carries no field values, so an object
 * passed through a Parcel arrives in its default state.
 */
package com.tortazo.vpoint.service.data.remote.app.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Payload info to facilitate the push notification display
 */
public class NotificationPushItemResponse extends RealmObject implements Parcelable {

    /**
     * Android looks up a static field with exactly this name to rebuild Parcelable objects, so it
     * must not be renamed.
     */
    public static final Parcelable.Creator<NotificationPushItemResponse> CREATOR = new NotificationPushItemResponse.Creator();

    @Expose
    @SerializedName("notification_id")
    @PrimaryKey
    public String notificationId;

    public String source;
    public String category;

    @Expose
    @SerializedName("display_category")
    public String displayCategory;

    public String title;
    public String body;

    @Expose
    @SerializedName("click_url")
    public String clickUrl;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * The constructor does not set this field, so it stays 0 unless the JSON or a setter supplies
     * a value.
     */
    public int index;

    @Expose
    @SerializedName("publish_date")
    public String publishDate;
    /**
     * Defaults to false; outside its setter and deserialization, nothing in this class changes it.
     */
    public boolean isRead;

    @Expose
    @SerializedName("display_start_date")
    public String displayStartDate;

    @Expose
    @SerializedName("display_end_date")
    public String displayEndDate;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    /**
     * Because this is a primitive boolean, a missing is_displayed_button key leaves it false.
     */
    @Expose
    @SerializedName("is_displayed_button")
    public boolean isDisplayedBtn;

    @Expose
    @SerializedName("button_text")
    public String buttonText;


    /**
     * Realm needs a public no-argument constructor. The empty strings set here mean getters return
     * an empty string rather than null for any key the JSON omits.
     */
    public NotificationPushItemResponse() {
        notificationId = "";
        source = "";
        category = "";
        displayCategory = "";
        title = "";
        body = "";
        clickUrl = "";
        imageUrl = "";
        buttonText = "";
        publishDate = "";
        displayStartDate = "";
        displayEndDate = "";
        createdAt = "";
        updatedAt = "";
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getDisplayCategory() {
        return this.displayCategory;
    }

    public final void setDisplayCategory(String displayCategory) {
        this.displayCategory = displayCategory;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getClickUrl() {
        return this.clickUrl;
    }

    public final void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final String getPublishDate() {
        return this.publishDate;
    }

    public final void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * The getter and setter follow the is/set boolean pattern, so the setter is named setRead
     * rather than setIsRead.
     */
    public final boolean isRead() {
        return this.isRead;
    }

    public final void setRead(boolean read) {
        isRead = read;
    }

    public final String getDisplayStartDate() {
        return this.displayStartDate;
    }

    public final void setDisplayStartDate(String displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    public final String getDisplayEndDate() {
        return this.displayEndDate;
    }

    public final void setDisplayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final boolean isDisplayedBtn() {
        return this.isDisplayedBtn;
    }

    public final void setDisplayedBtn(boolean displayedBtn) {
        isDisplayedBtn = displayedBtn;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the constant 1 and no field values; the Creator reads this single int back
        // so the parcel position stays in step.
        dest.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<NotificationPushItemResponse> {
        @Override
        public final NotificationPushItemResponse createFromParcel(Parcel in) {
            // Consumes the int written by writeToParcel, then returns a fresh object with
            // constructor defaults, so notificationId, title and every other field are empty after
            // a round trip.
            in.readInt();
            return new NotificationPushItemResponse();
        }

        @Override
        public final NotificationPushItemResponse[] newArray(int size) {
            return new NotificationPushItemResponse[size];
        }
    }
}
