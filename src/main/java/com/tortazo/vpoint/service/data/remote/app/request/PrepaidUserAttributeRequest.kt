/*
 * Wraps one required string holding the new mobile phone number.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidUserAttributeRequest(
    val new_mobile_phone_number: String
)
