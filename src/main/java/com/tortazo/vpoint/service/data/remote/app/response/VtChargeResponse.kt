/*
 * Charge reply holding one serial_no string, also built on BaseResponseWithHttpInfo.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VtChargeResponse (
    val serial_no: String
): BaseResponseWithHttpInfo()
