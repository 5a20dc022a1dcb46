package com.tortazo.vpoint.service.data.remote.app.response

/**
 * 銀行Pay残高チャージのレスポンス
 */
data class GinkoPayChargeResponse(
    /** リンク払い決済キー */
    val link_payment_key: String
)
