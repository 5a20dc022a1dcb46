/*
 * Four point counts as Long values, with no nullable fields or defaults.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class PointBalanceResponse (
    val total_points: Long,
    val normal_points: Long,
    val ana_mileage_transferable_point: Long,
    val limited_use_point: Long
)
