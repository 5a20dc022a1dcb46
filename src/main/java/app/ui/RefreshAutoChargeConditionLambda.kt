/*
 * Fetches the prepaid auto-charge condition, stores it in SettingsRepository and publishes it
 * through ChargeSectionViewModel's shared state, with submitState true on success. progressState
 * stays true for the whole call, while the progress indicator is shown only when showProgress is
 * set. If the server reports no set condition but one is saved locally, the saved one is backed up
 * first and isSubmitting is flagged. On any failure other than cancellation, errorState is
 * cleared, initialized2 is set and submitState becomes false.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

internal class RefreshAutoChargeConditionLambda(private val viewModel: BaseViewModel, private val showProgress: Boolean, completion: Continuation<*>? = null): suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
  viewModel.progressState.value = true
  if (showProgress) viewModel.showProgress(true)
  try {
    val prepaidAutoChargeConditionResponse = viewModel.executeOnDispatcher({ prepaidAutoChargeCoroutine() }, scope) as PrepaidAutoChargeConditionResponse?
    val autoChargeCondition = prepaidAutoChargeConditionResponse
        ?.run {
          // Null fields become empty strings, so a response with only auto_charge_value "1000"
          // yields AutoChargeCondition("", "1000", "", "").
          AutoChargeCondition(
              auto_charge_threshold?: "",
              auto_charge_value?: "",
              fixed_auto_charge_date?: "",
              fixed_auto_charge_value?: "",
          )
        }

    autoChargeCondition?.let { condition ->
      if (!condition.isSet()) {
        // The backup must happen before the save below, which overwrites the stored condition.
        var savedCondition = SettingsRepository.getAutoChargeCondition()
        if (savedCondition != null && savedCondition.isSet()) {
          SettingsRepository.saveAutoChargeConditionBackup(savedCondition)
          ChargeSectionViewModel.isSubmitting = true
        }
      }
      SettingsRepository.saveAutoChargeCondition(condition)
      ChargeSectionViewModel.initialized2 = false
      logAutoChargeEvent()
    }

    // A null response leaves initialized2 true, while a stored condition leaves it false.
    if (autoChargeCondition == null) ChargeSectionViewModel.initialized2 = true
    ChargeSectionViewModel.errorState.value = autoChargeCondition
    viewModel.submitState.value = true
  } catch (ignore: CancellationException) {
    //do nothing
  } catch (error: ErrorResponse) {
    (viewModel as AuthViewModel).run {
      errorTitle = application.getString(R.string.generic_error_dialog_title)
      errorMessage = error.error_description
      errorOkLabel = application.getString(R.string.generic_dialog_ok)
      when (error.error_code) {
        "unknown_device", "access_token_mismatch", "access_token_unacquired" -> viewModel.resetSessionState()
      }
    }
    ChargeSectionViewModel.initialized2 = true
    ChargeSectionViewModel.errorState.value = null
    viewModel.submitState.value = false
  } catch (error: Throwable) {
    ChargeSectionViewModel.errorState.value = null
    ChargeSectionViewModel.initialized2 = true
    viewModel.submitState.value = false
  } finally {
    // The indicator is hidden only under the same flag that showed it, which keeps the show and
    // hide calls paired.
    if (showProgress) viewModel.showProgress(false)
    viewModel.progressState.value = false
  }
  }
}
