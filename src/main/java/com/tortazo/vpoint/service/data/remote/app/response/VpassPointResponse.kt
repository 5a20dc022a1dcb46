/*
 * Point details reply nesting a balance object and a list of expiring-point items, while the rate
 * and status stay strings.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class VpassPointResponse (
    val point_balance: PointBalanceResponse,
    val point_exchange_rate: String,
    val scheduled_to_expired_point_list: ArrayList<ExpiredPointListItemResponse>,
    val account_integration_status: String,
)
