package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.SsoKeyResponse

class SsoKeyFetcher {
    suspend fun fetch(): Response<SsoKeyResponse> {
        // Each call builds an authenticated, non-mock service and requests the key again.
        val service = ApiServiceFactory.getService(
            apiClient = VpassService,
            authenticated = true,
            mockResponse = false
        )

        return service.requestSsoKey()
    }
}
