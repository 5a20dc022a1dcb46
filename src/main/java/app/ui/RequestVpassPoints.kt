/*
 * Builds a VpassApi service and returns its raw Retrofit point-balance response, passing
 * forceRefresh through unchanged.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.VpassPointResponse

import retrofit2.Response

/**
 * Requests the point balance.
 */
suspend fun requestVpassPoints(forceRefresh: Boolean?): Response<VpassPointResponse> {
    val service = VpassApi.createService()
    return service.requestVpassPoints(forceRefresh)
}
