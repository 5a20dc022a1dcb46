package com.tortazo.vpoint.service.data.remote.app.response

/**
 * SMBCダイレクト認可APIのレスポンス
 */
data class SmbcDirectAuthResponse(
    val api_base_domain: String,
    val authorization_code_grant_uri: String,
    val client_id: String,
    val state: String,
    val redirect_uri: String,
    val scope: String,
    val response_type: String
)
