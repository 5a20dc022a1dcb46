package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The mail request of SessionViewModel.submitEmail: sends the typed address (ErrorDialogLambda),
 * then ends loadingEvent and, when the request went out, raises fragmentResultEvent so that the
 * activity moves on to the sent screen.
 */
internal class EmailSubmitJob(
    private val viewModel: SessionViewModel,
    private val mailAddress: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sentBefore = viewModel.lastRequestTime
        try {
            // ErrorDialogLambda hands its second argument to PrepaidMailCall as the mail address.
            ErrorDialogLambda(viewModel, mailAddress)(scope)
        } finally {
            viewModel.loadingEvent.value = false
        }
        // ErrorDialogLambda stamps lastRequestTime only when the request returned without error.
        if (viewModel.lastRequestTime != sentBefore) {
            viewModel.fragmentResultEvent.value = true
        }
    }
}
