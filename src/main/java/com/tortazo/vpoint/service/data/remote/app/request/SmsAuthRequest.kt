/*
 * Wraps one required string carrying the authentication code for SMS authentication.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class SmsAuthRequest(
    val authentication_code: String
)
