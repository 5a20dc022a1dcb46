/*
 * Sends the phone number with fixed codes through the shared service request client, as a suspend
 * lambda taking a scope, discarding any thrown failure.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AuthCodeCall(private val phoneNumber: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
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
