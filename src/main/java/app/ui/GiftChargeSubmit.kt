/*
 * Builds the coroutine body that submits a gift code charge for the given id, leaving the caller
 * to choose where to launch it. Before the request it marks the view model as waiting, shows the
 * charging message and loading state and schedules a retry timer. On success it saves the charge
 * confirmation with the returned serial number. Cancellation only ends the loading state, while
 * server errors and any other throwable end by raising dialogEvent.
 */
package app.ui

import android.webkit.CookieManager
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VtChargeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * ギフトコードチャージ実行処理
 */
internal fun ChargeCardViewModel.giftChargeSubmit(id: Long): suspend CoroutineScope.() -> Unit = {

    isWaiting = true

    messageState.value = app.getString(R.string.charge_section_charging)

    setLoadingState(true, 0)

    ChargeCardViewModel.scheduleRetry(this@giftChargeSubmit, TimerAction(this@giftChargeSubmit, 2))

    try {

        // A null response is turned into an exception so that it goes through the generic
        // Throwable branch below.
        val response: VtChargeResponse? = executeOnDispatcher({ submitVtCharge(id) }, this) as VtChargeResponse?
        if (response == null) {
            throw UnexpectedResponseException(
                "Response is null or usage_reception_number is not provided"
            )
        }
        ChargeCardViewModel.saveChargeConfirmation(
            this@giftChargeSubmit,
            response.serial_no,
            5,
            TimerAction(this@giftChargeSubmit, 3)
        )

    } catch (e: CancellationException) {

        // On the JVM, coroutine cancellation throws java.util.concurrent.CancellationException, so
        // a cancelled job only drops the loading state and shows no dialog.
        setLoadingState(false, 0)
    } catch (e: ErrorResponse) {

        messageState.value = null
        val context = app
        errorTitle = context.getString(R.string.generic_error_dialog_title)
        errorMessage = e.error_description

        // Device and token errors set sessionStatus but not errorEvent. Card link errors also
        // reset the linkage, clear every WebView cookie and signal pointsLoaded. Any other code
        // shows the error with an OK label.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                errorOkLabel = context.getString(R.string.generic_dialog_ok)
                sessionStatus.value = true
            }
            "ccc_invalid_member",
            "ccc_not_found_member",
            "ccc_invalid_site_id",
            "ccc_not_link" -> {
                // The card link is no longer valid: drop the login state and cookies
                resetLinkage()
                CookieManager.getInstance().removeAllCookies(null)
                AuthViewModel.pointsLoaded.value = Unit
                errorOkLabel = context.getString(R.string.generic_dialog_close)
                errorEvent.value = true
            }
            else -> {
                errorOkLabel = context.getString(R.string.generic_dialog_ok)
                errorEvent.value = true
            }
        }
        dialogEvent.value = Unit
    } catch (e: Throwable) {

        // Also catches the UnexpectedResponseException thrown above. It must stay after the
        // ErrorResponse catch, because the first matching catch wins.
        handleError(this.TAG, e)
        dialogEvent.value = Unit
    }
}
