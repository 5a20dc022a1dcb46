/*
 * Wraps the promote banner fetch as a suspend function object, with an optional keyword filter
 * chosen at construction.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerResponse

internal class PromoteBannerRequest(
    private val keyword: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PromoteBannerResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        // An empty keyword calls the overload with no argument, so "" is never sent as a keyword.
        return when {
            keyword.isEmpty() ->
                service.requestPromoteBanner()
            else ->
                service.requestPromoteBanner(keyword)
        }
    }
}
