/*
 * Requests the charge status of one GinkoPay transaction through an authenticated, non-mock
 * GinkoPay service and returns the raw Retrofit response for the caller to check.
 */
package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeStatusResponse

class GinkoPayChargeStatusFetcher(private val transactionId: String) {
    suspend fun fetch(): Response<GinkoPayChargeStatusResponse> {
        val service = ApiServiceFactory.getService(
            apiClient = GinkoPayApi,
            authenticated = true,
            mockResponse = false
        )

        return service.requestGinkoPayChargeStatus(transactionId)
    }
}
