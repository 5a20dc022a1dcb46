/*
 * Requests an SMS code for a phone number and mode, showing progress around the call and routing
 * the outcome into the view model's state. Success sets the address state, server errors fill the
 * dialog fields, and other failures go to the generic handler.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SendSmsCodeAction(
    private val viewModel: StateViewModel,
    private val phoneNumber: String,
    private val mode: SmsCodeRequest.Mode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(true)

        try {
            viewModel.executeOnDispatcher(
                SmsCodeRequestCall(phoneNumber, mode),
                scope
            )
            // Reached only when the request returned without throwing.
            viewModel.addressState.setValue(true)
        }
        catch (ignored: CancellationException) {
        }
        catch (exception: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            StateViewModel.setQuery(viewModel, exception.error_description)
            // enter a new phone number
            if (exception.error_code == "activation_error") {
                // An activation error gets a change-number button and signals errorState rather
                // than errorEvent.
                viewModel.errorOkLabel = viewModel.application.getString(R.string.sms_auth_error_dialog_change_number)
                viewModel.errorState.setValue(true)
            }
            else {
                viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
                viewModel.errorEvent.setValue(true)
            }
        }
        catch (throwable: Throwable) {
            viewModel.handleError(getErrorMessage(scope), throwable)
        }
        finally {
            // Runs on every exit path, including cancellation, so the progress indicator is always
            // cleared.
            viewModel.showProgress(false)
        }
    }
}
