/*
 * Asks the remote service to delete the account for one device ID and returns the raw Retrofit
 * response.
 */
package app.ui

import retrofit2.Response

suspend fun accountDelete(deviceId: String): Response<Void> {
    val client = ServiceRequestClient.instance
    val params = MapFactory.of(PairValue("device_id", deviceId))
    val service = client.createService(true, true, params)
    return service.requestAccountDelete()
}
