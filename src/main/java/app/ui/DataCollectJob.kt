/*
 * Runs a LoginFlowCoroutine for the held host through MutexLocks.withLock inside the caller's
 * scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class DataCollectJob(private val host: HostHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        MutexLocks.withLock(LoginFlowCoroutine(host, null) as suspend () -> Any?, scope)
    }
}
