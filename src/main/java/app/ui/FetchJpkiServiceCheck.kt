/*
 * Calls the JPKI service check endpoint through an API service built from DefaultStore.INSTANCE
 * and returns the raw Retrofit response.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse

suspend fun fetchJpkiServiceCheck(): Response<JpkiServiceCheckResponse> =
    ApiServiceFactory.getApiService(DefaultStore.INSTANCE)
        .requestJpkiServiceCheck()
