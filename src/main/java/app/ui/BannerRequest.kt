/*
 * Wraps the banner fetch as a suspend function object that gets a service from
 * requestService(true) and returns the raw Response.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.BannerResponse

internal class BannerRequest(
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<BannerResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return service.requestBanner()
    }
}
