/*
 * Runs one round of charge-status polling for a serial number. It fetches the status through the
 * view model's executeApiCall, then either stops polling with an error or requeues the serial
 * number through processPollingQueue. If the server sends an ErrorResponse, the code clears
 * chargeAmounts and fills the error dialog fields, then resets the session, stops polling or
 * requeues, depending on the error code. Connection, I/O and null-response failures requeue,
 * unless the message is the repeated-token-refresh text. Any other throwable goes to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VtChargeStatusResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.ConnectException

// Polls the prepaid charge status for the given serial number and reacts to the result or error.
suspend fun ChargeCardViewModel.pollChargeStatus(
    context: CoroutineScope,
    serialNumber: String
) {
    val contextRef: CoroutineScope = context
    try {
        val coroutine = suspend { fetchVtChargeStatus(serialNumber) }
        // The result is cast to a nullable type, so a null reply becomes an
        // UnexpectedResponseException below; the generic catch treats that as expected and
        // requeues.
        val response = this.executeApiCall(
            coroutine,
            contextRef
        ) as VtChargeStatusResponse?
        val data: VtChargeStatusResponse =
            if (response != null) response else throw UnexpectedResponseException("Response or data is unexpectedly null")
        val status: String? = data.prepaid_charge_status
        // Status "2" stops polling. Every other value, including "3" to "6", unknown strings and
        // null, requeues with the same "tpoint" argument.
        when (status) {
            "2" -> {
                this.stopPollingWithError(serialNumber)
            }
            "3", "4", "5", "6" -> {
                AppUtils.getTag(contextRef)
                val message = "Error during charge status polling (status: ${data.prepaid_charge_status})"
                ChargeCardViewModel.processPollingQueue(this, serialNumber, "tpoint")
            }
            else -> {
                ChargeCardViewModel.processPollingQueue(this, serialNumber, "tpoint")
            }
        }
    } catch (e: ErrorResponse) {
        // The dialog fields are filled before the error code is checked, so every ErrorResponse
        // branch leaves title, message and OK label set.
        this.chargeAmounts = null
        this.errorTitle = this.application.getString(R.string.generic_error_dialog_title)
        this.errorMessage = e.error_description
        this.errorOkLabel = this.application.getString(R.string.generic_dialog_ok)
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                this.resetSessionState()
            }
            "unknown_serial_number" -> {
                this.stopPollingWithError(serialNumber)
            }
            else -> {
                ChargeCardViewModel.processPollingQueue(this, serialNumber, "tpoint")
            }
        }
    } catch (e: Throwable) {
        // A failure counts as expected when it is a connection or I/O failure or the null-response
        // exception; an unexpected one is reported and ends polling.
        val isExpected = (e is ConnectException || e is IOException) ||
            e is UnexpectedResponseException
        if (!isExpected) {
            this.handleError(AppUtils.getTag(contextRef), e)
        } else {
            val message = e.message
            // An expected failure whose message matches the token_refresh_executed_multiple_times
            // string is reported instead of requeued, so it does not loop.
            if (message == this.application.getString(R.string.token_refresh_executed_multiple_times)) {
                this.handleError(AppUtils.getTag(contextRef), e)
            } else {
                ChargeCardViewModel.processPollingQueue(this, serialNumber, "tpoint")
            }
        }
    }
}
