/*
 * Sends one action-history record with fixed codes. Because the call is wrapped in runCatching,
 * any failure is discarded and nothing propagates to the caller.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SendCodeLambda(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            ServiceRequestClient.sendActionHistory("70020", "0001310006")
        }
    }
}
