/*
 * Pairs a 期間限定 date with its point amount, both as strings.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class KikankoteiInfo(
    val kikankotei_info_date: String, /* 期間限定日付 */
    val kikankotei_info_point: String,       /* 期間限定ポイント */
)
