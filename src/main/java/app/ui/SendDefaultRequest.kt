package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendDefaultRequest() {
    // Failures are discarded here, so the caller never sees an error.
    runCatching {
        ServiceRequestClient.sendActionHistory(
            "20010",
            "0001310015"
        )
    }
}

/** Runs the default request as a coroutine block, the form its launchers pass. */
class SendDefaultRequest(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendDefaultRequest()
}
