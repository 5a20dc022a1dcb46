/*
 * Fetches the payment methods and keeps the first direct bank account in the shared static
 * `ChargeSectionViewModel.chargeConfig`; in every other case the config is cleared or left
 * unchanged. `progressState` is true for the whole call, and the overlay is optional through
 * `showProgress`. On error the config is cleared, `chargeSuccessEvent` is set to false and
 * `resultState` is emitted. The flags then decide between a dialog, a session reset and a forced
 * background sync. The `finally` block runs on every path. It copies the config into
 * `loadingState` when a bank charge method is set, then ends the progress state.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayPaymentMethodsResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Loads direct bank account info.
 */
class DirectBankLoader(
    private val viewModel: BaseViewModel,
    private val showProgress: Boolean,
    private val showErrorDialog: Boolean,
    private val allowRetry: Boolean,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.progressState.value = true

        if (showProgress) {
            viewModel.showProgress(true)
        }

        // Cleared once an error has been handled; the progress indicator is then left to the error handling
        var hideProgress = true
        try {
            // A null response skips the block below and leaves `chargeConfig` as it was. A
            // response of another type fails the cast and is caught by the `Throwable` branch.
            val method = viewModel.executeOnDispatcher(RequestPaymentMethodsLambda(), scope)
            val result = method as GinkoPayPaymentMethodsResponse?
            result?.let {
                // Both conditions are needed. For example, "direct_bank" with an empty list takes
                // the else branch and clears the config.
                if (it.default_settlement == "direct_bank" && it.direct_banks.isNotEmpty()) {
                    // Only the first account is used; any further entries are ignored.
                    val raw = it.direct_banks[0]
                    ChargeSectionViewModel.chargeConfig = BankAccount(
                        raw.order_index,
                        raw.bank_name,
                        raw.bank_code_type,
                        raw.bank_code,
                        raw.branch_code,
                        raw.bank_account_type,
                        raw.bank_account_type_name,
                        raw.bank_account_number,
                        raw.precedence
                    )
                    viewModel.chargeSuccessEvent.value = true
                } else {
                    ChargeSectionViewModel.chargeConfig = null
                }
            }
        } catch (e: CancellationException) {
            // silent
        } catch (error: ErrorResponse) {
            ChargeSectionViewModel.chargeConfig = null
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = error.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            when (error.error_code) {
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> viewModel.resetSessionState()
                else -> {
                    if (showErrorDialog) {
                        viewModel.errorEvent.value = true
                    }
                    if (allowRetry) {
                        // The sync is forced only when this load showed the overlay.
                        viewModel.startBackgroundSync(force = showProgress, skipFlag = true)
                    }
                }
            }
            viewModel.chargeSuccessEvent.value = false
            viewModel.resultState.value = Unit
            // With `showProgress` true, an error leaves the overlay visible, while success or
            // cancellation hides it in `finally`.
            hideProgress = false
        } catch (error: Throwable) {
            ChargeSectionViewModel.chargeConfig = null
            viewModel.chargeSuccessEvent.value = false
            viewModel.resultState.value = Unit
            hideProgress = false
            val tag = AppUtils.getTag(scope)
            // Only the non-dialog path may retry; with a dialog the error goes entirely to
            // `handleError`.
            if (showErrorDialog) {
                viewModel.handleError(tag, error)
            } else {
                viewModel.handleAuthError(tag, error)
                if (allowRetry) {
                    viewModel.startBackgroundSync(force = showProgress, skipFlag = true)
                }
            }
        } finally {
            if (SettingsRepository.isSetBankChargeMethod()) {
                // After any error this publishes null, because every error branch cleared the
                // config first.
                ChargeSectionViewModel.loadingState.value = ChargeSectionViewModel.chargeConfig
            }
            viewModel.progressState.value = false
            if (showProgress && hideProgress) viewModel.showProgress(false)
        }
    }
}
