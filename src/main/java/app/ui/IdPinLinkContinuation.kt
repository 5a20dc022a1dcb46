package app.ui

import retrofit2.Response
import com.tortazo.vpoint.service.data.remote.app.response.IdPinLinkResponse

// Requests the ID/PIN link for the given device.
suspend fun requestIdPinLink(deviceId: String?): Response<IdPinLinkResponse> {
    // The device id is passed under the key device_id.
    val api = IdAuthRequester.apiServiceProvider.createService(true, true, mapOf("device_id" to deviceId))
    return api.requestIdPinLink()
}
