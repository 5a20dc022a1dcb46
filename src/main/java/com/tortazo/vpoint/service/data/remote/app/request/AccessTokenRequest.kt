/*
 * Request body for obtaining an access token; grant_type takes one of the two constants, choosing
 * an authorization-code or refresh-token exchange.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class AccessTokenRequest(
    val grant_type: String
    , val authorization_code: String
    , val refresh_token: String
) {
    companion object {
        const val GRANT_TYPE_AUTH_CODE: String = "authorization_code"
        const val GRANT_TYPE_REFRESH: String = "refresh_token"
    }
}
