package app.ui

import retrofit2.Response

import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse

/**
 * Requests data for the given zip code.
 */
suspend fun zipCodeRequest(zipCode: String): Response<ZipCodeResponse> {
    // The second argument is always the fixed string "20".
    val service = ServiceRequestClient.createService(true)
    return service.requestZipCode(zipCode, "20")
}
