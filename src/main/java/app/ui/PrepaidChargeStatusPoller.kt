/*
 * Checks a prepaid charge request once per call and picks the next step from the response and the
 * view model's chargeAmounts list, which holds wait times in seconds. A notified response ends
 * loading and sets statusState. An empty list sets resultState and re-enables input. Otherwise the
 * first wait is removed and an action is posted on a Handler after that delay. Failures other than
 * cancellation clear the list and set resultState, and the class wraps the function as a suspend
 * block taking the scope.
 */
package app.ui

import android.os.Handler
import androidx.camera.core.impl.DeferredArgumentAction
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidChargeStatusResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun pollPrepaidChargeStatus(viewModel: BaseViewModel, requestId: String, scope: CoroutineScope) {
    try {
        // A null result is turned into UnexpectedResponseException so it reaches the Throwable
        // branch below.
        val response = viewModel.executeOnDispatcher({ prepaidChargeStatus(requestId) }, scope) as PrepaidChargeStatusResponse?
            ?: throw UnexpectedResponseException("PrepaidChargeStatusResponse is unexpectedly null")
        if (response.is_notified) {
            viewModel.setLoadingState(false, 0)
            viewModel.statusState.setValue(true)
            viewModel.chargeAmounts = null
            return
        }
        // A null list counts as empty, so polling stops here rather than failing at the cast
        // below.
        val hasMore = viewModel.chargeAmounts?.isNotEmpty() ?: false
        if (!hasMore) {
            viewModel.resultState.setValue(Unit)
            viewModel.isEnabledState.setValue(true)
            viewModel.chargeAmounts = null
            return
        }
        // Removing the head uses up one wait per poll: with [3, 5] the action is posted after 3000
        // ms and [5] is left for the next round.
        val waitSeconds = (viewModel.chargeAmounts as MutableList<Number>).removeAt(0).toInt()
        val handler = Handler()
        val nextCall = DeferredArgumentAction(21, viewModel, requestId)
        handler.postDelayed(nextCall, waitSeconds.toLong() * 1000L)
    } catch (e: CancellationException) {
        viewModel.setLoadingState(false, 0)
        viewModel.messageState.setValue(null)
    } catch (e: ErrorResponse) {
        viewModel.chargeAmounts = null
        showPollerErrorDialog(viewModel, e)
        viewModel.resultState.setValue(Unit)
        viewModel.messageState.setValue(null)
    } catch (e: Throwable) {
        viewModel.chargeAmounts = null
        viewModel.handleError(AppUtils.describe(scope), e)
        viewModel.resultState.setValue(Unit)
        viewModel.messageState.setValue(null)
    }
}

private fun showPollerErrorDialog(viewModel: BaseViewModel, response: ErrorResponse) {
    val context = viewModel.app
    (viewModel as AuthViewModel).errorTitle = context.getString(R.string.generic_error_dialog_title)
    viewModel.errorMessage = response.error_description
    viewModel.errorOkLabel = context.getString(R.string.generic_dialog_ok)
    // The dialog fields are set first in every case. The three session error codes reset the
    // session instead of raising errorEvent.
    when (response.error_code) {
        "unknown_device", "access_token_mismatch", "access_token_unacquired" -> viewModel.resetSessionState()
        else -> viewModel.errorEvent.setValue(true)
    }
}

/** Runs the prepaid charge status poll as a coroutine block, the form its launchers pass. */
class PrepaidChargeStatusPoller(private val viewModel: BaseViewModel, private val requestId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pollPrepaidChargeStatus(viewModel, requestId, scope)
}
