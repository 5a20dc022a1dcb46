/*
 * Single-field charge response; the property name itself serves as the expected JSON key.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VpassChargeResponse (
    val usage_reception_number: String
)
