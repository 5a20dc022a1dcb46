/*
 * Holds three status strings, process category, gift card status and prepaid charge status, with
 * property names that match the response keys as written.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class ChargeGiftCardStatusResponse(
    val process_category: String,
    val gift_card_status: String,
    val prepaid_charge_status: String
)
