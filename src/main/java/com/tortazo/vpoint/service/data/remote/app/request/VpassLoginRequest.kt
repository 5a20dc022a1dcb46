/*
 * Login request body; both the id and the password are nullable.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class VpassLoginRequest(
    val vpass_id: String?,
    val password: String?
)
