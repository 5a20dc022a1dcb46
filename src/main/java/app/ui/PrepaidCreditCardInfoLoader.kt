/*
 * Loads the prepaid credit card info. When a last-four value is present, it stages a masked
 * CreditCardAccount in the shared ChargeSectionViewModel.pendingCharge and marks credit card as
 * the charge method. The takeover flag is saved either way, and checkCreditCardTakeover runs
 * afterward; an error clears pendingCharge. The finally block then installs whatever pendingCharge
 * holds into SessionCleaner whenever the charge method setting is on, including after errors or
 * cancellation.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class PrepaidCreditCardInfoLoader(
    private val viewModel: AuthViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        try {
            val response = viewModel.executeOnDispatcher({ prepaidCreditCardInfo() }, scope)
                    as PrepaidCreditCardInfoResponse?

            if (response == null || response.crd_num_last_four_digits.isEmpty()) {
                SettingsRepository.saveBooleanSetting("isTakenOverOfCreditCard", true)
            } else {
                // For example, the last four digits 1234 produce the label **** **** **** 1234.
                ChargeSectionViewModel.pendingCharge =
                    CreditCardAccount("**** **** **** ${response.crd_num_last_four_digits}")
                SettingsRepository.saveCreditCardChargeMethod(true)
                SettingsRepository.saveBooleanSetting("isTakenOverOfCreditCard", true)
            }
            viewModel.checkCreditCardTakeover()
        } catch (e: CancellationException) {
            // Cancellation ends the load without an error dialog
        } catch (e: ErrorResponse) {
            ChargeSectionViewModel.pendingCharge = null
            viewModel.errorTitle = viewModel.application
                .getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.application
                .getString(R.string.generic_dialog_ok)

            when (e.error_code) {
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    viewModel.resetSessionState()
                }
                else -> {
                    viewModel.errorEvent.value = true
                }
            }
        } catch (t: Throwable) {
            ChargeSectionViewModel.pendingCharge = null
            viewModel.handleError(scope.toString(), t)
        } finally {
            if (SettingsRepository.isSetCreditCardChargeMethod()) {
                // After an ErrorResponse or another throwable, pendingCharge is null here, so
                // install may receive null.
                SessionCleaner.install(ChargeSectionViewModel.pendingCharge)
            }
        }
    }
}
