package app.ui

/**
 * Requests the authentication data.
 */
suspend fun requestVtAuth(): VtAuthenticationResDTO {
    // Errors from the service call propagate to the caller.
    val service = BarcodeService.createService(true)
    return service.requestVtAuth()
}
