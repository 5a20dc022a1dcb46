/*
 * Response body holding only a single authorization_code string.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class AuthCodeResponse(
    val authorization_code: String
)
