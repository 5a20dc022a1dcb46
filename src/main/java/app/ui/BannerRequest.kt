package app.ui

private class BannerRequest(
) {
    /**
     * Returns the raw Response; callers check status and body themselves.
     */
    suspend operator fun invoke(): Response<BannerResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return service.requestBanner()
    }
}
