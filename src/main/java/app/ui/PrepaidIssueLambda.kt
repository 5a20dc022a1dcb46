/*
 * Shows progress, runs the prepaid account registration on the view model's dispatcher and, if it
 * returns normally, saves both prepaid flags and sets registrationDone. An ErrorResponse fills in
 * the dialog text; session codes reset the session and every other code raises errorEvent. Other
 * failures go to handleError, and progress is hidden in finally on every path.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements suspend (CoroutineScope) -> Unit, so an instance can be passed wherever such a
 * function is expected.
 */
class PrepaidIssueLambda(private val viewModel: CustomerNameForm, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(true)
        try {
            // The registration runs as a lambda. If it throws, the preference writes and
            // registrationDone below are skipped.
            viewModel.executeOnDispatcher({ registerPrepaidAccountCoroutine(viewModel) }, scope)
            // Both prepaid flags are saved before registrationDone is set, so anything reacting to
            // it can already read them.
            UserPreferences.saveBooleanSetting("isPrepaidCardIssued", true)
            UserPreferences.saveIsPrepaidCardPaymentEnabled(true)
            viewModel.registrationDone.value = true
        } catch (e: CancellationException) {
            // Cancellation ends the request without reporting an error
        } catch (e: ErrorResponse) {
            viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
            // Unlike ErrorDialogLambda, device-id codes get no special branch here and raise
            // errorEvent.
            when (e.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" ->
                    viewModel.resetSessionState()
                else ->
                    viewModel.errorEvent.value = true
            }
        } catch (e: Throwable) {
            // This is the catch-all for failures that are not an ErrorResponse, passing a message
            // built from the scope.
            viewModel.handleError(ErrorUtils.getErrorMessage(scope), e)
        } finally {
            viewModel.showProgress(false)
        }
    }
}
