/*
 * Starts a direct charge for batchSize. Before sending the request, it flags the view model as
 * waiting, shows a charging message and loading state, and schedules a timer action. A valid
 * response has its usage reception number saved along with a follow-up timer action. Every failure
 * other than cancellation ends by emitting resultState.
 */
package app.ui

import android.content.Context
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectChargeResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun DirectChargeCoroutine(view: ChargeCardViewModel, batchSize: Long, scope: CoroutineScope) {
    val base = view as BaseViewModel
    base.isWaiting = true
    base.messageState.setValue(view.app.getString(R.string.charge_section_charging))
    view.setLoadingState(true, 0)
    ChargeCardViewModel.scheduleRetry(view, TimerAction(view, 6))
    try {
        val response = view.executeRequest(SmbcDirectChargeAction(batchSize), scope) as SmbcDirectChargeResponse?
        if (response == null || response.usage_reception_number.length == 0) {
            throw UnexpectedResponseException("Response is null or usage_reception_number is not provided")
        }
        ChargeCardViewModel.saveChargeConfirmation(view, response.usage_reception_number, 4, TimerAction(view, 7))
    } catch (e: CancellationException) {
        // Cancellation only clears the loading state and emits no result.
        view.setLoadingState(false, 0)
    } catch (e: ErrorResponse) {
        // Clears the charging message before the error dialog fields are filled.
        base.messageState.setValue(null)
        val context: Context = view.app
        val title = context.getString(R.string.generic_error_dialog_title)
        (view as AuthViewModel).errorTitle = title
        view.errorMessage = e.error_description
        val okLabel = context.getString(R.string.generic_dialog_ok)
        (view as AuthViewModel).errorOkLabel = okLabel
        // Session related error codes are reported separately from generic errors
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" ->
                (view as AuthViewModel).sessionStatus.setValue(true)
            else -> (view as AuthViewModel).errorEvent.setValue(true)
        }
        // Emitted after either the session event or the error event.
        base.resultState.setValue(Unit)
    } catch (e: Throwable) {
        view.handleError(AppUtils.getString(scope), e)
        base.resultState.setValue(Unit)
    }
}
