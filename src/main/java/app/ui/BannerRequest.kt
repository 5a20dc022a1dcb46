package app.ui

internal class BannerRequest(
) : suspend () -> Any? {
    /**
     * Returns the raw Response; callers check status and body themselves.
     */
    override suspend operator fun invoke(): Response<BannerResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return service.requestBanner()
    }
}
