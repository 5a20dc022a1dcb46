package com.tortazo.vpoint.service.data.remote.app.response

/**
 * eKYC依頼のレスポンス
 */
data class PrepaidEkycResponse(
    val url: String,
)
