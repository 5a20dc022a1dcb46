package com.tortazo.vpoint.service.data.remote.app.response

/**
 * eKYCチェック状態のレスポンス
 */
data class PrepaidEkycCheckStatusResponse(
    val ekyc_check: String
)
