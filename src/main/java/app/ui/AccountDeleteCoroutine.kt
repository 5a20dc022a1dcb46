package app.ui

suspend fun accountDelete(deviceId: String): AccountDeleteResponse {
    val client = ServiceRequestClient.instance
    // The device id is sent under the "device_id" key.
    val params = MapFactory.of(PairValue("device_id", deviceId))
    // This service is built per call with the device parameter attached.
    val service = client.createService(true, true, params)
    return service.requestAccountDelete()
}
