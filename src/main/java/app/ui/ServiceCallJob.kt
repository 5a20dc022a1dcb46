/*
 * Sends one service request with fixed codes, swallowing every error, cancellation included.
 */
package app.ui

suspend fun requestServiceCall() {
    try {
        ServiceRequestClient.sendRequest(
            serviceCode = "20010",
            terminalCode = "0001310017",
        )
    } catch (e: Throwable) {
        // Failures are ignored
    }
}
