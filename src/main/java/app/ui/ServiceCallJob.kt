package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun requestServiceCall() {
    // Every failure, including coroutine cancellation, is swallowed, so callers never see an
    // error.
    try {
        ServiceRequestClient.sendRequest(
            serviceCode = "20010",
            terminalCode = "0001310017",
        )
    } catch (e: Throwable) {
        // Failures are ignored
    }
}

/** Runs the service call request as a coroutine block, the form its launchers pass. */
class ServiceCallJob(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestServiceCall()
}
