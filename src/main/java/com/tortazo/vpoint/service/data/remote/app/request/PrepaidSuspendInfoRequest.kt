/*
 * Wraps one required string that gives the suspend status.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class PrepaidSuspendInfoRequest(
    val suspend_status: String
)
