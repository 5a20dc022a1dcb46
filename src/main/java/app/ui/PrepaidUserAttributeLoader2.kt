/*
 * Requests the prepaid user attribute and stores it on the view model. It then sets needsReset and
 * signals loadingState true, with the progress indicator shown for the whole attempt. Server
 * errors go to a dialog helper, other failures go to handleError, and the class wraps the loader
 * as a suspend block taking the scope.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun loadPrepaidUserAttribute(viewModel: PrepaidCardViewModel, scope: CoroutineScope) {
    viewModel.showProgress(true)
    try {
        // A null response is raised as UnexpectedResponseException and handled by the generic
        // Throwable branch.
        val response = viewModel.executeOnDispatcher({ prepaidUserAttributeRequest() }, scope) as PrepaidUserAttributeResponse?
            ?: throw UnexpectedResponseException("PrepaidUserAttributeResponse is unexpectedly null")
        viewModel.userAttribute = response
        viewModel.needsReset = true
        viewModel.loadingState.setValue(true)
    } catch (e: CancellationException) {
        // Cancellation only ends the loading; it is not rethrown.
    } catch (e: ErrorResponse) {
        showPrepaidErrorDialog(viewModel, e)
    } catch (e: Throwable) {
        viewModel.handleError(AppUtils.describe(scope), e)
    } finally {
        // Runs on every path, including cancellation, so the progress shown above is always
        // hidden.
        viewModel.showProgress(false)
    }
}

private fun showPrepaidErrorDialog(viewModel: PrepaidCardViewModel, response: ErrorResponse) {
    viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
    viewModel.errorText = response.error_description
    viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
    // The title, text and OK label are already set here. The three session error codes reset the
    // session, and all others set errorEvent.
    when (response.error_code) {
        "unknown_device", "access_token_mismatch", "access_token_unacquired" -> viewModel.resetSessionState()
        else -> viewModel.errorEvent.setValue(true)
    }
}

/** Runs the prepaid user attribute load as a coroutine block, the form its launchers pass. */
class PrepaidUserAttributeLoader2(private val viewModel: PrepaidCardViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPrepaidUserAttribute(viewModel, scope)
}
