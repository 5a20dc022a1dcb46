/*
 * Removes one prepaid auto charge condition on the server and mirrors the removal in the locally
 * stored settings, driving the view model's progress, subtitle, event and error state. A one-time
 * key is fetched first, the remove request then runs on the view model's dispatcher, and only
 * after it returns are the stored values of that condition zeroed. ErrorResponse failures fill the
 * dialog fields through handleRemoveError, while every other failure goes to the view model's
 * handleError. The class wraps the function as a suspend block that takes the scope as its
 * argument.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRemoveRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("unused")
suspend fun CoroutineScope.prepaidAutoChargeRemoveCoroutine(
    showLoading: Boolean,
    vpoint: ChargeSectionViewModel,
    autoChargeCondition: Int
) {
    if (showLoading) {
        vpoint.showProgress(true)
    }
    try {
        // If fetching the key throws, the remove request is never sent and control passes straight
        // to the catch blocks.
        val token = vpoint.fetchOneTimeKey(this)
        vpoint.executeOnDispatcher(
            { removePrepaidAutoChargeCondition(
                PrepaidAutoChargeConditionRemoveRequest(ActivityUtils.toConditionCode(autoChargeCondition)),
                token
            ) },
            this
        )
        // If no settings are stored, nothing is saved, but the event is still logged and the
        // subtitle state is set to true.
        val settings = UserPreferences.getAutoChargeCondition()
        if (settings != null) {
            // Reset the stored values of the removed condition
            val cleared = when (autoChargeCondition) {
                // Condition 1 zeroes the threshold and its value and keeps the fixed pair, so
                // ("500", "1000", "10", "2000") becomes ("0", "0", "10", "2000").
                1 -> AutoChargeCondition("0", "0", settings.fixedAutoChargeDate, settings.fixedAutoChargeValue)
                2 -> AutoChargeCondition(settings.autoChargeThreshold, settings.autoChargeValue, "0", "0")
                else -> throw NoWhenBranchMatchedException()
            }
            UserPreferences.saveAutoChargeCondition(cleared)
        }
        DisplayUtils.logAutoChargeEvent()
        vpoint.subtitleState.setValue(true)
    } catch (e: CancellationException) {
        // Cancellation only hides the progress indicator
    } catch (errorResponse: ErrorResponse) {
        // If the handler throws, progress is hidden before rethrowing, because the hide at the end
        // would be skipped.
        try {
            handleRemoveError(vpoint, errorResponse)
        } catch (t: Throwable) {
            if (showLoading) {
                vpoint.showProgress(false)
            }
            throw t
        }
    } catch (e: Throwable) {
        try {
            vpoint.subtitleState.setValue(false)
            vpoint.handleError(AppUtils.getErrorMessage(this), e)
        } catch (t: Throwable) {
            if (showLoading) {
                vpoint.showProgress(false)
            }
            throw t
        }
    }
    // Reached after success, after cancellation, and after either error handler returns normally.
    if (showLoading) {
        vpoint.showProgress(false)
    }
}

/**
 * Fills the error dialog's title, text and OK label, resets the session only for the three session
 * error codes, and then raises the error event.
 */
private fun handleRemoveError(viewModel: ChargeSectionViewModel, errorResponse: ErrorResponse) {
    val context = viewModel.application
    viewModel.errorTitle = context.getString(R.string.generic_error_dialog_title)
    viewModel.errorText = errorResponse.error_description
    viewModel.errorOkLabel = context.getString(R.string.generic_dialog_ok)
    when (errorResponse.error_code) {
        "access_token_unacquired", "access_token_mismatch", "unknown_device" ->
            viewModel.resetSessionState()
    }
    viewModel.errorEvent.setValue(true)
    viewModel.subtitleState.setValue(false)
}

/** Runs the auto charge condition removal as a coroutine block, the form its launchers pass. */
class PrepaidAutoChargeRemoveCoroutine(private val showLoading: Boolean, private val viewModel: ChargeSectionViewModel, private val autoChargeCondition: Int, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.prepaidAutoChargeRemoveCoroutine(showLoading, viewModel, autoChargeCondition)
}
