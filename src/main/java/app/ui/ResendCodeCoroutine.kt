/*
 * Sends a fixed request through ServiceRequestClient, ignoring any thrown failure.
 */
package app.ui

suspend fun resendCode() {
    try {
        ServiceRequestClient.sendRequest("60030", "0001310004")
    } catch (e: Throwable) {
    }
}
