package com.tortazo.vpoint.service.data.remote.app.response

/**
 * TPointチャージステータス (vt/charge_status): the prepaid charge status of one serial number.
 */
data class VtChargeStatusResponse(
    val prepaid_charge_status: String
)
