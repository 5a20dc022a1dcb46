package com.tortazo.vpoint.service.data.remote.app.response

/**
 * TRID情報レスポンス
 */
data class TokenReferenceIdResponse(
    val id: Array<String>,
    val status: Array<String>,
)
