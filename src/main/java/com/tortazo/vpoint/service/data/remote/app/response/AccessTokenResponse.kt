/*
 * Token response with access and refresh tokens, a creation time and an expires_in value.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class AccessTokenResponse(
    val access_token: String,
    val created_at: Long,
    val expires_in: Int,
    val refresh_token: String
)
