package app.ui

// Requests the ID/PIN link for the given device.
suspend fun requestIdPinLink(deviceId: String): IdPinLinkInfoResponse {
    // The device id is passed under the key device_id.
    val api = IdAuthRequester.apiServiceProvider.createService(true, true, mapOf("device_id" to deviceId))
    return api.requestIdPinLink()
}
