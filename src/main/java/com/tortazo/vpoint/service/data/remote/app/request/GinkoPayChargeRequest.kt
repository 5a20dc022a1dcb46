/*
 * Carries the paid amount of one charge as a whole-number Long.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class GinkoPayChargeRequest(
    val paid_amount: Long
)
