package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches a key, submits it and handles API errors while showing progress.
 */
suspend fun NumberInputViewModel.showErrorDialog2(scope: CoroutineScope) {
    showProgress(true)
    try {
        val oneTimeKey = fetchOneTimeKey(scope)
        executeOnDispatcher({ accountDelete(oneTimeKey) }, scope)
        results.value = Unit
    } catch (throwable: ErrorResponse) {
        // The dialog text is set before branching, so it is ready whichever branch runs.
        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorText = throwable.error_description
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // Token and unknown-device errors reset the session. Device-id errors set sessionStatus.
        // Any other code raises errorEvent.
        when (throwable.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> resetSessionState()
            "device_id_invalid", "device_id_expired" -> sessionStatus.value = true
            else -> errorEvent.value = true
        }
    } catch (throwable: Throwable) {

        handleError(tagOf(scope), throwable)
    } finally {
        // This runs on success and on every failure, so progress is always hidden.
        showProgress(false)
    }
}

/** Runs the account deletion with its error dialog as a coroutine block, the form its launchers pass. */
class ShowErrorDialog2(private val viewModel: NumberInputViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showErrorDialog2(scope)
}
