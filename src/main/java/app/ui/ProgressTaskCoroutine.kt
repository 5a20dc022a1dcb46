package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The task AuthViewModel.launchWithProgress launches after showing the progress indicator: it
 * ends that progress (launchWithProgress has no caller, and nothing else of the task is known).
 */
class ProgressTaskCoroutine(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(false)
    }
}
