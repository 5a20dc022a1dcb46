package com.tortazo.vpoint.service.data.remote.app.response

/**
 * SMBC Direct チャージAPI レスポンス
 */
data class SmbcDirectChargeResponse(
    val usage_reception_number: String,
)
