package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun runWithErrorHandling(
    viewModel: AccountLinkViewModel,
    action: suspend () -> Unit,
    scope: CoroutineScope
) {
    viewModel.showProgress(true)
    val viewModelScope = scope
    try {
        viewModel.executeOnDispatcher({ action() }, viewModelScope)
        viewModel.unlinkAccount()

    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: ErrorResponse) {
        // If handling the error throws, progress is hidden before the rethrow, so the indicator is
        // not left on.
        try {
            viewModel.errorTitle =
                viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel =
                viewModel.app.getString(R.string.generic_dialog_close)
            when (e.error_code) {
                "ccc_master_error" -> viewModel.errorEvent3.post(
                    DialogEvent(2, e.error_description)
                )

                "unknown_device", "access_token_mismatch", "access_token_unacquired" ->
                    viewModel.resetSessionState()

                else ->
                    viewModel.errorEvent.setValue(true)
            }
        } catch (thr: Throwable) {
            viewModel.showProgress(false)
            throw thr
        }

    } catch (e: Throwable) {
        try {
            viewModel.handleError(viewModelScope.toString(), e)
        } catch (thr: Throwable) {
            viewModel.showProgress(false)
            throw thr
        }
    }
    // This line is reached after success, after cancellation and after errors that were handled,
    // so every normal return hides progress.
    viewModel.showProgress(false)
}

/** Runs an account link action with its error handling as a coroutine block, the form its launchers pass. */
class RunWithErrorHandling(private val viewModel: AccountLinkViewModel, private val action: suspend () -> Unit, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithErrorHandling(viewModel, action, scope)
}
