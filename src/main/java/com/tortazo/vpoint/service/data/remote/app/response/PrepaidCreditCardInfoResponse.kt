package com.tortazo.vpoint.service.data.remote.app.response

/**
 * 紐づいている登録済みクレジットカードの情報レスポンス
 */
data class PrepaidCreditCardInfoResponse(
    val crd_num_last_four_digits: String,
)
