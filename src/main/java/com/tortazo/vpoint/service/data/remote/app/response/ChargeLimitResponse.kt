/*
 * Holds four charge-limit values as strings, one for each charge method.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class ChargeLimitResponse(
    val ginko_pay_charge: String,
    val point_charge: String,
    val credit_charge: String,
    val gift_code_charge: String
)
