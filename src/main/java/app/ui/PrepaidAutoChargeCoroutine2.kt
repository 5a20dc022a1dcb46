/*
 * Updates the prepaid auto charge conditions: fetches a one-time key, sends the four conditions
 * with zero or null ones omitted, then saves them locally and publishes the result. Failures from
 * the API set the error dialog texts and raise errorEvent, other failures go to handleError, and
 * titleState ends true only on success. Progress is shown before the work and hidden in finally on
 * every path. The class wraps this as a suspend lambda taking the scope.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.request.PrepaidAutoChargeConditionRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.prepaidAutoChargeCoroutine2(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    firstCondition: Int?,
    secondCondition: Int?,
    thirdCondition: Int?,
    fourthCondition: Int?
): Unit {
    if (showLoading) viewModel.showProgress(true)
    try {
        val code = viewModel.fetchOneTimeKey(this)
        // null or 0 become null in the request; 3000 is sent as "3000".
        val request = PrepaidAutoChargeConditionRequest(
            firstCondition?.toString()?.takeIf { it != "0" },
            secondCondition?.toString()?.takeIf { it != "0" },
            thirdCondition?.toString()?.takeIf { it != "0" },
            fourthCondition?.toString()?.takeIf { it != "0" }
        )
        viewModel.callApi(UpdatePrepaidAutoChargeConditionLambda(request, code), this)
        // Saved form maps the other way: null becomes "0", so a null condition is stored as "0".
        val option = AutoChargeCondition(
            firstCondition?.toString() ?: "0",
            secondCondition?.toString() ?: "0",
            thirdCondition?.toString() ?: "0",
            fourthCondition?.toString() ?: "0"
        )
        // Reached only if callApi did not throw, so nothing is saved after a failed update.
        UserPreferences.saveAutoChargeCondition(option)
        DisplayUtils.logAutoChargeEvent()
        // Conditions are posted through the shared errorState, not an instance field.
        BaseViewModel.errorState.setValue(option)
        viewModel.titleState.setValue(true)
    } catch (e: CancellationException) {
        // キャンセル時は終了処理のみ行う
    } catch (e: ErrorResponse) {
        viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
        BaseViewModel.setSessionId(viewModel, e.error_description)
        viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
        // Only these three codes reset the session; any other code only shows the dialog.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> viewModel.resetSessionState()
        }
        viewModel.errorEvent.setValue(true)
        viewModel.titleState.setValue(false)
    } catch (e: Throwable) {
        viewModel.titleState.setValue(false)
        viewModel.handleError(tagOf(this), e)
    } finally {
        if (showLoading) viewModel.showProgress(false)
    }
}

/** Runs the auto charge condition update as a coroutine block, the form its launchers pass. */
class PrepaidAutoChargeCoroutine2(private val showLoading: Boolean, private val viewModel: BaseViewModel, private val firstCondition: Int?, private val secondCondition: Int?, private val thirdCondition: Int?, private val fourthCondition: Int?, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; the scope given here becomes the receiver.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.prepaidAutoChargeCoroutine2(showLoading, viewModel, firstCondition, secondCondition, thirdCondition, fourthCondition)
}
