/*
 * Request body for charging a gift card by number and PIN, naming the calling side.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class ChargeGiftCardRequest(
        val card_number: String
        , val pin: String
        , val api_caller: String
)
