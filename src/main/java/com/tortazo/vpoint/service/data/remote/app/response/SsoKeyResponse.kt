package com.tortazo.vpoint.service.data.remote.app.response

/**
 * SSOキー取得APIのレスポンス
 */
data class SsoKeyResponse(
    val sso_key: String
)
