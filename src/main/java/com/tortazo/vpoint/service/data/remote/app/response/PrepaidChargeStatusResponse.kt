/*
 * Prepaid charge status response carrying one flag: whether notification already happened.
 */
package com.tortazo.vpoint.service.data.remote.app.response

data class PrepaidChargeStatusResponse(
    /**
     * 通知済み：true
     * 未通知：false
     */
    val is_notified: Boolean
)
