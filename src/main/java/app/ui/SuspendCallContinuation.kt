/*
 * Sends one fixed service request and discards any thrown failure.
 */
package app.ui

suspend fun sendServiceRequest() {
    try {
        ServiceRequestClient.sendRequest("30020", "0001310002")
    } catch (t: Throwable) {
        // ignore failure
    }
}
