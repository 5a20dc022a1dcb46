package app.ui

/**
 * Requests data for the given zip code.
 */
suspend fun zipCodeRequest(zipCode: String): ZipCodeResponse {
    // The second argument is always the fixed string "20".
    val service = ApiServiceProvider[ServiceRequestClient]
    return service.requestZipCode(zipCode, "20")
}
