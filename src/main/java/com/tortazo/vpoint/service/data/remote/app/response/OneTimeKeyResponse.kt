/*
 * Holds onetime_key and onetime_iv strings on top of BaseResponseWithHttpInfo.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class OneTimeKeyResponse (
    val onetime_key: String,
    val onetime_iv: String
) : BaseResponseWithHttpInfo()
