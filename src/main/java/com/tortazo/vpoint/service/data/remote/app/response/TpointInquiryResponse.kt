/*
 * Holds a point inquiry result whose point figures are kept as Strings, with kikankotei_info_list
 * entries in a nested list.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class TpointInquiryResponse(
    val point_result: String,
    val point: String,
    val point_limit: String,
    val kikankotei_su: String,
    val kikankotei_info_list: List<KikankoteiInfo>
)
