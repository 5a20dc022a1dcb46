/*
 * Prepaid suspend-state response whose status is a string code.
 */
package com.tortazo.vpoint.service.data.remote.app.response

/**
 * プリチャージの利用停止状態
 */
data class PrepaidSuspendInfoResponse(
    val suspend_status: String
) {
    companion object {
        /**
         * Codes are strings, not ints.
         */
        const val SUSPEND_STATUS_AVAILABLE = "0"
        const val SUSPEND_STATUS_SUSPENDED = "1"
    }
}
