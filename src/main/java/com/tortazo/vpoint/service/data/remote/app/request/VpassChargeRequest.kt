/*
 * Charge request body holding the number of points to pay, as a Long.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class VpassChargeRequest(
    val paid_points: Long
)
