/*
 * Runs a Vpass charge for a ChargeCardViewModel with the same waiting, retry and error flow as the
 * gift-card charge, keyed on the PIN. A response with a usage reception number is saved through
 * saveChargeConfirmation, whose callback starts a TimerAction. Session error codes set
 * sessionStatus, other server codes raise errorEvent, and any other failure goes to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VpassChargeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun ChargeCardViewModel.vpassCharge(pin: Long, scope: CoroutineScope) {
    isWaiting = true
    messageState.value = app.getString(R.string.charge_section_charging)
    setLoadingState(true, 0)

    ChargeCardViewModel.scheduleRetry(this) {
        messageState.value = app.getString(R.string.charge_section_charge_retrying)
        isWaiting = false
        resultState.value = Unit
    }

    try {
        val remoteResponse = executeOnDispatcher({ VpassChargeRequester(pin).request() }, scope) as VpassChargeResponse?
        if (remoteResponse == null || remoteResponse.usage_reception_number.isEmpty()) {
            // A null response and an empty usage_reception_number are both rejected, so neither
            // saves a confirmation.
            throw UnexpectedResponseException("Response is null or usage_reception_number is not provided")
        }

        ChargeCardViewModel.saveChargeConfirmation(
            this,
            remoteResponse.usage_reception_number,
            3
        ) {
            TimerAction(this, 5).runAction()
        }
    } catch (stop: CancellationException) {
        setLoadingState(false, 0)
    } catch (errorBody: ErrorResponse) {
        messageState.value = null
        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorMessage = errorBody.error_description
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // Unlike the gift-card path, session codes here only set sessionStatus instead of calling
        // resetSessionState, and resultState fires after the branch for every code.
        when (errorBody.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                sessionStatus.value = true
            }

            else -> {
                errorEvent.value = true
            }
        }
        resultState.value = Unit
    } catch (failure: Throwable) {
        handleError(AppUtils.describeScope(scope), failure)
        resultState.value = Unit
    }
}
