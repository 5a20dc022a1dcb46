/*
 * Holds a key and its IV, both as strings.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class IdPinKeyResponse(
        val id_pin_number_key: String, /* キー */
        val id_pin_number_iv: String, /* IV（ベクター） */
)
