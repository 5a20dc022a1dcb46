/*
 * Holds a status, access token and kana name, plus BaseResponseWithHttpInfo's members.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class JpkiServiceCheckResponse(
        val status: String,
        val access_token: String,
        val name_kana: String,
) : BaseResponseWithHttpInfo()
