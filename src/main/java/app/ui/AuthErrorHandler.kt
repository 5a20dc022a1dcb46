/*
 * Runs the SMS authentication job for the entered value on the view model's dispatcher and turns
 * the outcome into view model state. Progress is shown before the call; success only sets
 * `enabled`, and each failure branch hides progress itself. An `ErrorResponse` fills the dialog
 * title, text and OK label, then its code picks one flag or action. Any other throwable goes to
 * the view model's generic error handling, tagged from the scope.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Submits the given value and handles the authentication error responses.
 */
class AuthErrorHandler(
    private val viewModel: TextValidationViewModel,
    private val value: String
) {
    /**
     * The same scope runs the job and supplies the tag used for unexpected errors.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(true)
        try {
            viewModel.executeOnDispatcher(
                SmsAuthJob(value),
                scope
            )
            viewModel.enabled.value = true
        } catch (e: CancellationException) {
            // On the JVM this is the same class as coroutine cancellation, so cancelling the scope
            // lands here: progress is hidden and the exception is not rethrown.
            viewModel.showProgress(false)
        } catch (error: ErrorResponse) {
            viewModel.showProgress(false)

            // Build error message from resources
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            // The dialog fields are filled before the code is examined, so every branch below has
            // title, text and label ready.
            viewModel.errorText = error.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)

            // Handle specific error codes
            when (error.error_code) {
                "authentication_code_disabled",
                "authentication_code_expired",
                "authentication_code_error_limit" -> {
                    // Authentication code can no longer be used
                    viewModel.result.value = true
                }
                "authentication_code_mismatch" -> {
                    // A wrong code is the one case that also keeps the server description in
                    // `errorDetail`.
                    viewModel.warning.value = true
                    viewModel.errorDetail = error.error_description
                    viewModel.vpassPoints.value = true
                }
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    // Session errors - reset session state
                    viewModel.resetSessionState()
                }
                else -> {
                    // Unknown error
                    viewModel.errorEvent.value = true
                }
            }
        } catch (error: Throwable) {
            // This branch must stay after the `ErrorResponse` branch, or it would catch those
            // responses first.
            viewModel.showProgress(false)
            viewModel.handleError(AppUtils.getTag(scope), error)
        }
    }
}
