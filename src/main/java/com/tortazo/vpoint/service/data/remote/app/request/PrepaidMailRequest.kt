/*
 * Pairs a required mail address with a required mail send service string.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidMailRequest(
    val mail_address: String,
    val mail_send_service: String
)
