/*
 * Gson model for a server reply carrying a key and an IV as plain strings.
 */
package com.tortazo.vpoint.service.data.remote.app.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName is needed because the JSON field names start with a digit.
 */
data class VisaSecureKeyResponse(
    @SerializedName("3d_secure_key")
    @Expose
    val three_d_secure_key: String,
    @SerializedName("3d_secure_iv")
    @Expose
    val three_d_secure_iv: String
)
