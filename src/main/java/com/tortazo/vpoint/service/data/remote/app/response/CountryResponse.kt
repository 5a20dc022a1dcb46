/*
 * Models a country entry with a code, a name and a selection flag, mapped from JSON keys by Gson
 * annotations. It is Parcelable, so it can be passed between Android components. The companion
 * object serves as the Parcelable creator and also holds a list diff callback for this type.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import android.os.Parcel
import android.os.Parcelable

import app.ui.ExecutorFactory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @Expose
    @SerializedName("country_code")
    val countryCode: String,
    @Expose
    @SerializedName("country_name")
    val countryName: String,
    var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CountryResponse> {
        override fun createFromParcel(source: Parcel): CountryResponse {
            // Fields are read in the same order writeToParcel writes them: code, name, then the
            // flag. A null string in the parcel throws at the !! check.
            return CountryResponse(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CountryResponse?> = arrayOfNulls(size)
        val diffCallBack = object : ExecutorFactory<CountryResponse>() {
            // Identity is the country code alone, so toggling isSelect is treated as a content
            // change of the same item.
            override fun areItemsTheSame(
                oldItem: CountryResponse,
                newItem: CountryResponse
            ) = oldItem.countryCode == newItem.countryCode

            // Only the selection flag counts as content, so the name is never compared.
            override fun areContentsTheSame(oldItem: CountryResponse, newItem: CountryResponse) =
                oldItem.isSelect == newItem.isSelect
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(countryCode)
        writeString(countryName)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        writeInt(if (isSelect) 1 else 0)
    }
}
