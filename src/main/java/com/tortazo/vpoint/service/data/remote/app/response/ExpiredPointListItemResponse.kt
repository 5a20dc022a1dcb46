package com.tortazo.vpoint.service.data.remote.app.response

/**
 * 有効期限内ポイント数
 *
 */
data class ExpiredPointListItemResponse(
    val month_number: Int, //求められている月の数
    var expiry_date: String, //ポイントの有効期限
    var total_points: Long, //有効期限内ポイント数
    var normal_points: Long, //その内の一般ポイント
    var ana_mileage_transferable_point: Long, //その内のANAマイレージ移行対象ポイント
    var limited_use_point: Long //その内の使用条件付ポイント
) {
}
