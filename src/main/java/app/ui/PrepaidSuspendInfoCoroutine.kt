/*
 * Wraps the user ID in a PrepaidSuspendInfoRequest and sends it through a service built with the
 * same arguments as the other prepaid calls, returning the raw Retrofit response.
 */
package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.request.PrepaidSuspendInfoRequest
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse

suspend fun prepaidSuspendInfo(userId: String): Response<PrepaidSuspendInfoResponse> {
    val service = ApiServiceProvider.createServiceWithDefaults(AccountSession, true, false, 6)
    val request = PrepaidSuspendInfoRequest(userId)
    return service.updatePrepaidSuspendInfo(request)
}
