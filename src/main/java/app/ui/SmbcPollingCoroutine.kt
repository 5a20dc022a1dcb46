/*
 * Runs one poll of a card charge's status and decides whether polling continues.
 * PointChargeHistoryCall runs on the view model's dispatcher with the mode and vpoint, and the
 * returned prepaid_charge_status selects the next step. Status "2" stops polling with an error.
 * Any other non-empty status hands vpoint back to processPollingQueue. ErrorResponse failures with
 * session codes set tpointEnabled and isProcessing instead of requeuing, and connection, IO and
 * unexpected-response failures requeue unless their message matches the token refresh string.
 */
package app.ui

import android.content.Context
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PointChargeHistoryResponse
import java.io.IOException
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
suspend fun CoroutineScope.smbcPollingCoroutine(
    chargeCardViewModel: ChargeCardViewModel,
    vpoint: String?,
    mode: Int
) {
    try {
        // If the result is not a PointChargeHistoryResponse, the cast throws ClassCastException,
        // which falls to handleError at the end.
        val response: PointChargeHistoryResponse? = chargeCardViewModel.executeOnDispatcher(
            PointChargeHistoryCall(mode, vpoint),
            this
        ) as PointChargeHistoryResponse?
        if (response == null || response.prepaid_charge_status.isEmpty()) {
            throw UnexpectedResponseException("Response is null or usage_reception_number is not provided")
        }
        val transactionStatus = response.prepaid_charge_status
        // Status "3" with mode 1 calls processPollingQueue with "vpass", the same call the else
        // branch makes.
        when (transactionStatus) {
            "2" -> chargeCardViewModel.stopPollingWithError(vpoint)
            "3", "4", "5", "6" -> {
                val status = response.prepaid_charge_status
                AppUtils.getErrorMessage(this)
                val message = "Error during charge status polling (status: $status)"
                // Mode 1 maps to "vpass" and any other mode, including 0, maps to "smbc".
                val source = if (mode == 1) "vpass" else "smbc"
                ChargeCardViewModel.processPollingQueue(chargeCardViewModel, vpoint, source)
            }
            else -> {
                val source = if (mode == 1) "vpass" else "smbc"
                ChargeCardViewModel.processPollingQueue(chargeCardViewModel, vpoint, source)
            }
        }
        return
    } catch (errorResponse: ErrorResponse) {
        val context: Context = chargeCardViewModel.application
        chargeCardViewModel.errorTitle = context.getString(R.string.generic_error_dialog_title)
        chargeCardViewModel.errorMessage = errorResponse.error_description
        chargeCardViewModel.errorOkLabel = context.getString(R.string.generic_dialog_ok)
        // The session codes end polling by signalling through the two LiveData values, and every
        // other server error code is requeued.
        when (errorResponse.error_code) {
            "access_token_unacquired", "access_token_mismatch", "unknown_device" -> {
                chargeCardViewModel.tpointEnabled.setValue(true)
                chargeCardViewModel.isProcessing.setValue(Unit)
            }
            else -> {
                val source = if (mode == 1) "vpass" else "smbc"
                ChargeCardViewModel.processPollingQueue(chargeCardViewModel, vpoint, source)
            }
        }
    } catch (e: Throwable) {
        val isConnectException =
            e is ConnectException || e is IOException || e is UnexpectedResponseException
        if (isConnectException) {
            val generalMessage = e.message
            val context = chargeCardViewModel.application
            // The message is compared with a localized string, and a match reports the error
            // instead of polling again.
            if (generalMessage == context.getString(R.string.token_refresh_executed_multiple_times)) {
                chargeCardViewModel.handleError(AppUtils.getErrorMessage(this), e)
                return
            }
            val source = if (mode == 1) "vpass" else "smbc"
            ChargeCardViewModel.processPollingQueue(chargeCardViewModel, vpoint, source)
            return
        }
        // Any other Throwable ends polling and is reported through handleError.
        chargeCardViewModel.handleError(AppUtils.getErrorMessage(this), e)
    }
}
