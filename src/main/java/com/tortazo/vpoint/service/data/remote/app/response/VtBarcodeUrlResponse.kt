/*
 * Carries a URL and app_id_tkn string, extending BaseResponseWithHttpInfo like the other Vt
 * responses.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VtBarcodeUrlResponse (
    val url: String,
    val app_id_tkn: String
): BaseResponseWithHttpInfo()
