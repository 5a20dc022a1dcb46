package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * countryCode is read from the JSON key "country_code"; renaming the property is harmless,
 * but changing that annotation breaks the mapping.
 */
data class UserAddressResponse(
    val address1: String,
    val address2: String,
    @SerializedName("country_code")
    @Expose
    val countryCode: String,
    val locality: String,
    @SerializedName("administrative_area")
    @Expose
    val administrativeArea: String,
    val name: String,
    @SerializedName("phone_number")
    @Expose
    val phoneNumber: String,
    @SerializedName("postal_code")
    @Expose
    val postalCode: String
)
