package app.ui

internal class PromoteBannerRequest(
    private val keyword: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PromoteBannerResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return when {
            // An empty keyword uses the overload without one, so no blank keyword is sent.
            keyword.isEmpty() ->
                service.requestPromoteBanner()
            else ->
                service.requestPromoteBanner(keyword)
        }
    }
}
