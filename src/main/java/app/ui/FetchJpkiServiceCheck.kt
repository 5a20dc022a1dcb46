package app.ui

/**
 * Unlike the other fetches here, this service comes from DefaultStore, not ApiClientProvider.
 */
suspend fun fetchJpkiServiceCheck(): Response<JpkiServiceCheckResponse> =
    ApiServiceFactory.getApiService(DefaultStore)
        .requestJpkiServiceCheck()
