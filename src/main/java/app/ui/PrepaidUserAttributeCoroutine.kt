/*
 * Fetches prepaid user attributes for a session view model and routes the outcome to its state or
 * error fields. The suspend function runs the fetch through the view model's dispatcher helper and
 * stores a non-null response in state. The class wraps that function as a coroutine block that
 * takes a scope. Progress is hidden in the finally block, so it clears on success, on cancellation
 * and on every error path.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun prepaidUserAttribute(viewModel: SessionViewModel2, scope: CoroutineScope) {
    viewModel.showProgress(true)
    try {
        try {
            // A result that is not a PrepaidUserAttributeResponse or null throws
            // ClassCastException here, which the final Throwable catch handles.
            val response: PrepaidUserAttributeResponse? = viewModel.executeOnDispatcher({ fetchUserAttribute() }, scope) as PrepaidUserAttributeResponse?
            if (response != null) {
                viewModel.state.value = response
            } else {
                throw UnexpectedResponseException("PrepaidUserAttributeResponse is unexpectedly null")
            }
        } catch (ce: CancellationException) {
            // キャンセル時は何もしない
        } catch (err: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = err.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            // The dialog texts are set for every code, but these three reset the session instead
            // of raising the error event.
            when (err.error_code) {
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    viewModel.resetSessionState()
                }
                else -> {
                    viewModel.errorEvent.value = true
                }
            }
        } catch (err: Throwable) {
            val message = AppUtils.errorMessage(scope)
            viewModel.handleError(message, err)
        }
    } finally {
        viewModel.showProgress(false)
    }
}

/** Runs the prepaid user attribute fetch as a coroutine block, the form its launchers pass. */
class PrepaidUserAttributeCoroutine(private val viewModel: SessionViewModel2, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prepaidUserAttribute(viewModel, scope)
}
