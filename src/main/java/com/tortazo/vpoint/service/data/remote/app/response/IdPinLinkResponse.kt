/*
 * Holds the single URL string returned for an ID PIN link.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class IdPinLinkResponse(
    val url: String,
)
