/*
 * Carries two non-null status strings, with no base class or Serializable.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class PointChargeHistoryResponse (
    val common_point_status: String,
    val prepaid_charge_status: String
)
