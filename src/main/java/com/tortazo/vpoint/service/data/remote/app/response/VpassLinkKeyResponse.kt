/*
 * Holds two key and IV string pairs, each property named exactly as its JSON field.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VpassLinkKeyResponse (
    val vpass_id_key: String,
    val vpass_id_iv: String,
    val vpass_p_key: String,
    val vpass_p_iv: String
)
