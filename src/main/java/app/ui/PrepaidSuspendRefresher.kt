package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class PrepaidSuspendRefresher(
    private val viewModel: ViewHolderState,
    private val userId: String
) {
    /**
     * Fetch suspend status from API and apply it.
     *
     * SUSPEND_STATUS "0" enables prepaid card payment, "1" disables it; any
     * other value is treated as malformed.
     */
    suspend fun refresh(scope: CoroutineScope) {
        // isProcessing and the progress indicator are switched on before the request and switched
        // off in finally, so every exit path clears them, including cancellation.
        viewModel.isProcessing = true
        viewModel.showProgress(true)
        try {
            val response: PrepaidSuspendInfoResponse = viewModel.executeOnDispatcher(
                { prepaidSuspendInfo(userId) },
                scope
            ) as PrepaidSuspendInfoResponse?
                ?: throw UnexpectedResponseException("Response is unexpectedly null")

            val isEnabled = when (response.suspend_status) {
                "0" -> true
                "1" -> false
                else -> throw UnexpectedResponseException("Server returned unexpected data")
            }
            // Only "0" or "1" gets here. The value is saved before finally reads it back.
            SettingsRepository.saveIsPrepaidCardPaymentEnabled(isEnabled)
        } catch (e: CancellationException) {
            // Ignore cancellation
        } catch (e: ErrorResponse) {
            handleErrorResponse(e)
        } catch (error: Throwable) {
            viewModel.handleError(scope.logTag(), error)
        } finally {
            // On success this shows the value just saved. On failure it shows the last saved
            // value. If nothing has been saved, isPrepaidCardLinked keeps its current value.
            SettingsRepository.isPrepaidCardPaymentEnabled()?.let {
                viewModel.isPrepaidCardLinked = it
            }
            // Set to true on every outcome, including errors and cancellation.
            viewModel.messageLive.value = true
            viewModel.showProgress(false)
            viewModel.isProcessing = false
        }
    }

    private fun handleErrorResponse(error: ErrorResponse) {
        viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
        viewModel.errorText = error.error_description
        viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)

        when (error.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                // Device or token errors reset the session
                viewModel.resetSessionState()
            }
            else -> {
                // Show error event
                viewModel.errorEvent.value = true
            }
        }
    }
}
