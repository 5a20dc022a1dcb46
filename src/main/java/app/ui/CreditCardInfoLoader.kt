/*
 * Fetches prepaid credit card info. When the response carries the last four card digits, it stores
 * a masked card in the shared BaseViewModel.pendingCharge and records the credit card charge
 * method. The boolean flags choose whether a spinner is shown, whether verification starts,
 * whether isCharging is refreshed and how errors are reported. Both error paths clear
 * pendingCharge and post false to chargeErrorEvent, while the success path posts true.
 * progressState is set true on entry and false in finally.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class CreditCardInfoLoader(
    private val member: BaseViewModel,
    private val showLoading: Boolean,
    private val retry: Boolean,
    private val verifyCard: Boolean,
    private val clearPending: Boolean,
    private val notifyError: Boolean,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        member.progressState.setValue(true)
        if (showLoading) member.showProgress(true)

        try {
            val response = member.callApi({ fetchPrepaidCreditCardInfo() }, scope) as PrepaidCreditCardInfoResponse?

            val lastFour = response?.crd_num_last_four_digits
            // Example: digits 1234 yield the label **** **** **** 1234. A null response or empty
            // digits go to the else branch instead.
            if (response != null && !lastFour.isNullOrEmpty()) {
                BaseViewModel.pendingCharge = CreditCardAccount("**** **** **** $lastFour")
                UserPreferences.saveCreditCardChargeMethod(true)
                if (clearPending) {
                    member.isCharging = !UserPreferences.isCreditOrBankCharge()
                }
                if (verifyCard) {
                    member.startVerification(showLoading, true)
                }
                member.chargeErrorEvent.setValue(true)
            } else {
                if (retry) {
                    member.isWaiting = true
                }
                // Without card digits, true is posted to chargeErrorEvent only when the view model
                // reports isReady; otherwise no event is posted.
                if (member.isReady) {
                    if (verifyCard) {
                        member.startVerification(showLoading, true)
                    }
                    member.chargeErrorEvent.setValue(true)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation ends the request without further handling.
        } catch (e: ErrorResponse) {
            BaseViewModel.pendingCharge = null
            member.errorTitle = member.app.getString(R.string.generic_error_dialog_title)
            member.errorMessage = e.error_description
            member.errorOkLabel = member.app.getString(R.string.generic_dialog_ok)
            val code = e.error_code
            // These three codes reset the session instead of raising the error event, even when
            // notifyError is set.
            if (code == "access_token_unacquired" || code == "access_token_mismatch" || code == "unknown_device") {
                member.resetSessionState()
            } else if (notifyError) {
                member.errorEvent.setValue(true)
            }
            member.chargeErrorEvent.setValue(false)
        } catch (e: Throwable) {
            BaseViewModel.pendingCharge = null
            member.chargeErrorEvent.setValue(false)
            if (notifyError) {
                member.handleError(AppUtils.tag(scope), e)
            } else {
                member.handleAuthError(AppUtils.tag(scope), e)
            }
        } finally {
            // Publishes pendingCharge, which may be null after an error, only while the credit
            // card charge method is stored as set.
            if (UserPreferences.isSetCreditCardChargeMethod()) {
                BaseViewModel.loadingState.setValue(BaseViewModel.pendingCharge)
            }
            member.progressState.setValue(false)
            if (showLoading) member.showProgress(false)
        }
    }
}
