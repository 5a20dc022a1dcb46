/*
 * Builds a BarcodeService with true and returns the raw Retrofit response of its requestVtAuth
 * call.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.VtAuthResponse

import retrofit2.Response

/**
 * Requests the authentication data.
 */
suspend fun requestVtAuth(): Response<VtAuthResponse> {
    val service = BarcodeService.createService(true)
    return service.requestVtAuth()
}
