/*
 * Wraps the paid points amount as a non-null Long, unlike the string fields elsewhere.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class SmbcDirectChargeRequest(
    val paid_points: Long
)
