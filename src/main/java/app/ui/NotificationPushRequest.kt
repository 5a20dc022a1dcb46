/*
 * Fetches the notification push list from ServiceRequestClient's service and returns the raw
 * Retrofit Response without checking its status.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse
import retrofit2.Response

internal class NotificationPushRequest(
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<NotificationPushListResponse> {
        val service = ServiceRequestClient.instance.requestService(true)
        return service.requestNotificationPush()
    }
}
