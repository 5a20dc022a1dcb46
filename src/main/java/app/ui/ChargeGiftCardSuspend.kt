/*
 * Charges a gift card as a suspend extension on ChargeCardViewModel and reflects the outcome in
 * the view model's state. It marks the view model as waiting, shows the charging message,
 * registers a retry callback, and then runs the request through executeOnDispatcher on the given
 * scope. On a usable response it logs the charge method as an analytics event and saves the
 * confirmation. Error-coded responses reset the session, trigger navigation or raise an error
 * event, cancellation only clears loading, and any other failure goes to handleError.
 */
package app.ui

import android.os.Bundle
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ChargeGiftCardResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun ChargeCardViewModel.chargeGiftCard(
    method: ChargeMethod,
    uuid: String,
    passwordRaw: String,
    scope: CoroutineScope
) {
    isWaiting = true
    messageState.value = app.getString(R.string.charge_section_charging)
    setLoadingState(true, 4)

    // The callback handed to scheduleRetry switches the message to the retrying text, clears
    // isWaiting and emits on resultState.
    ChargeCardViewModel.scheduleRetry(this) {
        messageState.value = app.getString(R.string.charge_section_charge_retrying)
        isWaiting = false
        resultState.value = Unit
    }

    try {
        val response = executeOnDispatcher(
            { chargeGiftCardCoroutine(uuid, passwordRaw, method) },
            scope
        ) as ChargeGiftCardResponse?
        if (response == null || response.voucher_number.isEmpty()) {
            // Both a null response and an empty voucher_number are rejected here, so for them
            // nothing is logged or saved.
            throw UnexpectedResponseException("Response or data is unexpectedly null")
        }
        val eventParams = Bundle()
        // The label is picked by ordinal position: 0 logs "qr", 1 logs "code" and 2 logs
        // "dynamic_links". Any other ordinal logs the event without a charge_method parameter.
        when (method.ordinal) {
            0 -> eventParams.putString("charge_method", "qr")

            1 -> eventParams.putString("charge_method", "code")

            2 -> eventParams.putString("charge_method", "dynamic_links")
        }
        DisplayUtils.logEvent("charge_gift", eventParams)

        // The LinkType is chosen by the same ordinal as the charge method, so ordinal 1 selects
        // LinkType's second entry.
        ChargeCardViewModel.saveChargeConfirmation(
            this,
            response.voucher_number,
            1,
            ActionLambda(0, this, LinkType.values()[method.ordinal])
        )
    } catch (cancelled: CancellationException) {
        // clear the loading state
        setLoadingState(false, 0)
    } catch (error: ErrorResponse) {
        resultState.value = Unit
        messageState.value = null
        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorMessage = error.error_description
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // The title, description and OK label above are set for every error code. The three device
        // and token codes reset the session, the charge-count code posts to navigateEvent2, and
        // every other code sets errorEvent.
        when (error.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                resetSessionState()
            }

            "value_code_charge_count_over" -> {
                navigateEvent2.postValue(true)
            }

            else -> {
                errorEvent.value = true
            }
        }
    } catch (failure: Throwable) {
        // The scope description is passed to handleError together with the failure, and
        // resultState fires afterwards.
        val cause = AppUtils.describeScope(scope)
        handleError(cause, failure)
        resultState.value = Unit
    }
}
