/*
 * Suspending call that sends the member number and PIN together with two fixed codes through
 * ServiceRequestClient.
 */
package app.ui

class ServiceCallWithCodes(private val memberNo: String, private val pin: String) : suspend () -> Any? {
    override suspend operator fun invoke() {
        // Failures are caught here, so invoke returns Unit whether or not the request succeeds.
        try {
            ServiceRequestClient.sendRequest(
                "20010",
                "0001310014",
                memberNo,
                pin
            )
        } catch (_: Throwable) {
            // Swallowed
        }
    }
}
