package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launchable form of PrepaidCardInfoUrlLoader for Java callers: loads the card-info URL in the scope it runs in. */
class PrepaidCardInfoUrlJob(private val viewModel: AuthViewModel, private val showProgress: Boolean, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PrepaidCardInfoUrlLoader(viewModel, showProgress).load(scope)
}
