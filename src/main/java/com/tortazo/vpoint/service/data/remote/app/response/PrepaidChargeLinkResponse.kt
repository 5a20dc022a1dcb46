/*
 * Wraps one url string and extends BaseResponseWithHttpInfo for its inherited members.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class PrepaidChargeLinkResponse(
    val url: String
) : BaseResponseWithHttpInfo()
