package app.ui

import kotlinx.coroutines.CoroutineScope

internal class AuthCodeCall(private val phoneNumber: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure is swallowed, so callers cannot tell whether the send succeeded.
        try {
            ServiceRequestClient.instance.send(
                "60030",
                "0001310002",
                phoneNumber
            )
        } catch (ignored: Throwable) {
        }
    }
}
