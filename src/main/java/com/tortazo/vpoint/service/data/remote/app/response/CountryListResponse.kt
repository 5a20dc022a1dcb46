/*
 * Wraps the country list read from the "country_list" key and lets it pass between Android
 * components as a Parcelable. Writing stores the list size and then each country in list order.
 * Reading takes the size first and rebuilds that many countries in the same order, so both sides
 * must keep this layout.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryListResponse(
    @Expose
    @SerializedName("country_list")
    val countryList: ArrayList<CountryResponse>
) : BaseResponseWithHttpInfo(), Parcelable {
    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CountryListResponse> {
        override fun createFromParcel(source: Parcel): CountryListResponse {
            val arrayList = arrayListOf<CountryResponse>()
            // This count comes from writeToParcel, so a count of zero gives an empty list.
            val count = source.readInt()
            repeat(count) {
                arrayList += CountryResponse.createFromParcel(source)
            }
            return CountryListResponse(
                arrayList
            )
        }

        override fun newArray(size: Int): Array<CountryListResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val sizeCountry = countryList.size
        writeInt(sizeCountry)
        // Each country writes its own fields here, and createFromParcel reads them back through
        // CountryResponse.
        countryList.forEach { it.writeToParcel(out, flags) }
    }
}
