/*
 * Shows progress, fetches a one-time key, then runs a PrepaidMailCall with the device id and that
 * key. Only when both succeed does it record lastRequestTime and set spinnerLive. An ErrorResponse
 * fills in the dialog text and is routed by its error code. Any other failure goes to handleError.
 * The finally block hides progress on every path, cancellation included.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ErrorDialogLambda(
    private val viewModel: SessionViewModel,
    private val deviceId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(true)
        try {
            // The key must be fetched first because the mail call takes it as an argument.
            val otKey = viewModel.fetchOneTimeKey(scope)
            viewModel.executeOnDispatcher(PrepaidMailCall(deviceId, otKey), scope)
            viewModel.lastRequestTime = System.currentTimeMillis()
            viewModel.spinnerLive.value = true
        } catch (e: CancellationException) {
            // Cancellation ends the request without reporting an error
            throw e
        } catch (e: ErrorResponse) {
            viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
            // Session codes reset the session, device-id codes set sessionStatus, and any other
            // code raises errorEvent. The title, text and label are set before the branch for
            // every code.
            when (e.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" ->
                    viewModel.resetSessionState()
                "device_id_invalid", "device_id_expired" ->
                    viewModel.sessionStatus.value = true
                else ->
                    viewModel.errorEvent.value = true
            }
        } catch (e: Throwable) {
            // This comes after the specific catches, so a CancellationException is rethrown above
            // rather than reported here.
            viewModel.handleError(ErrorUtils.getErrorMessage(scope), e)
        } finally {
            viewModel.showProgress(false)
        }
    }
}
