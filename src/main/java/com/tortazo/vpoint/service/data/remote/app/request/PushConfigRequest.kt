/*
 * Wraps one required string holding the registration token for push configuration.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PushConfigRequest(
    val registration_token: String
)
