/*
 * Sends a JPKI identification request through a service that the default store builds with the
 * device ID as its parameter.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.JpkiIdentificationRequest
import retrofit2.Response

suspend fun jpkiIdentification(resultFlag: BooleanHolder, deviceId: String, request: JpkiIdentificationRequest): Response<Void> {
    // The flag is cleared before the request, and nothing here sets it back to true.
    resultFlag.value = false
    val store = DefaultStore.INSTANCE
    val params = MapFactory.of(PairValue("device_id", deviceId))
    val service = store.createService(true, true, params)
    return service.requestJpkiIdentification(request)
}
