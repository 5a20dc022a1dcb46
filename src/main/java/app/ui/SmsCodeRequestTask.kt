package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The activation phone-number step's submit (ViewActionLambda kind 22): asks the server to send the
 * SMS code to the typed number, with the progress shown meanwhile. A sent code turns the SMS screen
 * to its code page (the shared SmsAuthViewModel's page, ObserverDispatcher kind 0); a server error shows its description, anything else goes to the generic handler.
 */
class SmsCodeRequestTask(
    private val viewModel: ActivationViewModel,
    private val phoneNumber: String,
    private val mode: SmsCodeRequest.Mode,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.showProgress(true)
        try {
            viewModel.executeOnDispatcher(SmsCodeRequestCall(phoneNumber, mode), scope)
            viewModel.smsAuthViewModel!!.eventState.setValue(1)
        } catch (ignored: CancellationException) {
        } catch (exception: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = exception.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            viewModel.errorEvent.setValue(true)
        } catch (throwable: Throwable) {
            viewModel.handleError(getErrorMessage(scope), throwable)
        } finally {
            viewModel.showProgress(false)
        }
    }
}
