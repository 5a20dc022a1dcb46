package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Failures, including cancellation, are swallowed and never reach the caller.
 */
suspend fun requestAccountService() {
    try {
        ServiceRequestClient.send("30030", "0001310001")
    } catch (e: Throwable) {
        // 画面上へのエラー通知は行わない
    }
}

/** Runs the account service request as a coroutine block, the form its launchers pass. */
class AccountServiceRequest(completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestAccountService()
}
