package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the new prepaid payment suspend status ("0" payment enabled, "1" suspended) through
 * PrepaidSuspendRefresher, as a coroutine block, the form the Java launchers pass.
 */
class PrepaidSuspendUpdate(private val viewModel: ViewHolderState, private val suspendStatus: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PrepaidSuspendRefresher(viewModel, suspendStatus).refresh(scope)
}
