/*
 * Fetches the prepaid auto-charge condition, stores it through SettingsRepository and reports the
 * outcome through the shared AutoChargeState flags. When the new condition is unset, a previously
 * set condition is first backed up and submission is marked in progress. A null response or any
 * non-cancellation failure sets _shouldCloseMask to true. Failures also post null on _errorState,
 * and server error responses additionally fill the error dialog fields and post errorEvent.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidAutoChargeConditionResponse

import java.util.concurrent.CancellationException

/** Fetches the prepaid auto-charge condition and applies it */
suspend fun AuthViewModel.fetchPrepaidAutoCharge(scope: RequestScope) {
    try {
        val response = executeOnDispatcher(PrepaidAutoChargeRequest(), scope) as PrepaidAutoChargeConditionResponse?

        val condition = response?.let {
            // Missing fields become empty strings, so a condition exists whenever the response
            // does; isSet alone decides whether it counts as set.
            AutoChargeCondition(
                autoChargeThreshold = it.auto_charge_threshold.orEmpty(),
                autoChargeValue = it.auto_charge_value.orEmpty(),
                fixedAutoChargeDate = it.fixed_auto_charge_date.orEmpty(),
                fixedAutoChargeValue = it.fixed_auto_charge_value.orEmpty()
            )
        }

        if (condition != null) {
            // Back up previous condition before overwriting if new condition is unset
            if (!condition.isSet()) {
                // The stored condition must be read before the save below overwrites it, or the
                // backup would copy the new unset condition.
                val previous = SettingsRepository.getAutoChargeCondition()
                if (previous?.isSet() == true) {
                    SettingsRepository.saveAutoChargeConditionBackup(previous)
                    AutoChargeState.isSubmitting = true
                }
            }

            SettingsRepository.saveAutoChargeCondition(condition)
            // Success is the only path here that keeps the mask open.
            AutoChargeState._shouldCloseMask = false
            logAutoChargeEvent()

            SettingsRepository.saveBooleanSetting("isTakenOverOfAutoChargeCondition", true)
            // Success posts the condition on this channel, while every failure path posts null on
            // the same channel.
            AutoChargeState._errorState.post(condition)
        }

        // A null response shows no dialog and posts nothing; it only closes the mask.
        if (condition == null) {
            AutoChargeState._shouldCloseMask = true
        }
    } catch (e: CancellationException) {
        // Cancellation is ignored
        return
    } catch (e: ErrorResponse) {
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorText = e.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)

        // Unlike directAuth, these codes reset the session and the dialog is still shown, since
        // errorEvent is posted for every code.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                resetSessionState()
            }
        }
        AutoChargeState._shouldCloseMask = true
        errorEvent.post(true)
        AutoChargeState._errorState.post(null)
    } catch (e: Throwable) {
        // Other failures close the mask and post null without any dialog, while cancellation
        // leaves AutoChargeState untouched.
        AutoChargeState._errorState.post(null)
        AutoChargeState._shouldCloseMask = true
    }
}
