/*
 * Gift card charge response carrying only a voucher number string.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class ChargeGiftCardResponse(
    val voucher_number: String
)
