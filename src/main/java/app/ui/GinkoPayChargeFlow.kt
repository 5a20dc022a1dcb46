/*
 * Runs one GinkoPay charge inside a coroutine scope and drives the ChargeCardViewModel's waiting
 * flag, message, loading state and result events. It marks the host as waiting, shows the charging
 * message and schedules a TimerAction. It then submits the charge on a dispatcher through
 * GinkoPayChargeSubmitter. A reply carrying a link_payment_key is saved as the charge confirmation
 * with a second TimerAction. Cancellation only clears loading, an ErrorResponse becomes dialog
 * state, and any other failure goes to the host's error handler.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Charges through GinkoPay and shows the payment confirmation or an error.
 */
class GinkoPayChargeFlow(private val host: ChargeCardViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val h = host
        h.isWaiting = true
        h.messageState.setValue(h.application.getString(R.string.charge_section_charging))
        h.setLoadingState(true, 2)
        ChargeCardViewModel.scheduleRetry(h, TimerAction(h, 0))
        try {
            val response = h.executeOnDispatcher(
                GinkoPayChargeSubmitter(h),
                scope
            ) as GinkoPayChargeResponse?

            if (response == null || response.link_payment_key.isEmpty()) {
                throw UnexpectedResponseException("Response is null or link_payment_key is not provided")
            }
            ChargeCardViewModel.saveChargeConfirmation(
                h,
                response.link_payment_key,
                2,
                TimerAction(h, 1)
            )
        } catch (_: CancellationException) {
            // Unlike the other failure paths, cancellation leaves resultState unset and only turns
            // loading off.
            h.setLoadingState(false, 0)
        } catch (e: ErrorResponse) {
            showErrorResponse(e)
        } catch (e: Throwable) {
            h.handleError(AppUtils.describe(scope), e)
            h.resultState.setValue(Unit)
        }
    }

    private fun showErrorResponse(response: ErrorResponse) {
        val h = host
        h.messageState.setValue(null)
        val app = h.application
        h.errorTitle = app.getString(R.string.generic_error_dialog_title)
        h.errorMessage = response.error_description
        h.errorOkLabel = app.getString(R.string.generic_dialog_ok)
        val code = response.error_code
        // These three codes flag the session through sessionStatus, and every other code raises
        // the generic errorEvent.
        if (code in listOf(
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired"
            )
        ) {
            h.sessionStatus.setValue(true)
        } else {
            h.errorEvent.setValue(true)
        }
        h.resultState.setValue(Unit)
    }
}
