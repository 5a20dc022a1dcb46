/*
 * Request body that transfers the account to another device, with identifying details of the card
 * holder.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class AccountTransferRequest(
    //引き継ぎ先デバイスID
    val device_id_transition_to: String,

    //カード名義人
    val name_kana: String,

    //電話番号
    val mobile_phone_number: String,

    //生年月日
    val birth_date: String
)
