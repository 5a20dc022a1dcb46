package com.tortazo.vpoint.service.data.remote.app.response

import java.io.Serializable

/**
 * One address found for a zip code: prefecture, city and town.
 */
data class ZipCodeItemResponse(
    val address1: String,
    val address2: String,
    val address3: String
) : Serializable
