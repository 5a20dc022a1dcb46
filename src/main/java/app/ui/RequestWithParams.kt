package app.ui

/**
 * Sends the given values to the service, ignoring failures.
 */
suspend fun requestWithParams(deviceId: String, acquisition_method: String?, error_code: String, error_message: String?) {
    // Only Exception subclasses are swallowed. An Error still reaches the caller.
    try {
        ServiceRequestClient.sendActionHistory(
            "50030",
            "0001310001",
            deviceId,
            acquisition_method,
            error_code,
            error_message
        )
    } catch (e: Exception) {
    }
}
