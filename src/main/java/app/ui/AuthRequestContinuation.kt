/*
 * Sends one of two fixed action-history records through ServiceRequestClient when run as a
 * coroutine block. Any throwable from the send is caught here and never reaches the caller.
 */
package app.ui

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

class AuthRequestContinuation @JvmOverloads constructor(
    private val primary: Boolean,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The primary flag alone picks which pair of codes is sent.
            if (primary) {
                ServiceRequestClient.sendActionHistory("30020", "0001310004")
            } else {
                ServiceRequestClient.sendActionHistory("20010", "0001310010")
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }
}
