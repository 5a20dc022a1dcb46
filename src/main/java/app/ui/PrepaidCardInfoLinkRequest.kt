/*
 * Wraps the prepaid card info link fetch as a suspend function object that returns the raw
 * Response.
 */
package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCardInfoUrlLinkResponse

internal class PrepaidCardInfoLinkRequest(
    private val deviceId: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Response<PrepaidCardInfoUrlLinkResponse> {
        // The device id given to the constructor is handed to the service factory as a device_id
        // entry, not to the request call itself.
        val service = AccountSession.instance.requestService(
            true,
            true,
            mapOf(
                "device_id" to deviceId,
            )
        )
        return service.requestPrepaidCardInfoLink()
    }
}
