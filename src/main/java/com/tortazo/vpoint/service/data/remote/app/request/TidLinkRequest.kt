/*
 * Request body pairing a nonce key with a login token string.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class TidLinkRequest(
    val nonce_key: String,
    val t_login_tkn: String
)
