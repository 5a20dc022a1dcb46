/*
 * Pairs a mobile phone number with a birth date, both as required strings.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidVerifyUserRequest(
    val mobile_phone_number: String,
    val birth_date: String
)
