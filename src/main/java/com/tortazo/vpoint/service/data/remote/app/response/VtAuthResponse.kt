/*
 * Auth reply where only url_param and url_param_back are nullable; it extends
 * BaseResponseWithHttpInfo.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VtAuthResponse(
    val ccc_url: String,
    val net_id: String,
    val s: String,
    val url_param: String?,
    val s_back: String,
    val url_param_back: String?,
    val id_judge_kbn: String
): BaseResponseWithHttpInfo()
