/*
 * Fetches a one-time key, passes it with the device ID to PrepaidAttributeUpdater on the request
 * dispatcher, and posts success; LoginFlowJob wraps this flow as a suspend function of
 * CoroutineScope. Progress stays shown until the finally block, which also runs on the
 * cancellation return.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Obtains a one-time key, sends the request and handles the result */
suspend fun TextValidationViewModel.loginFlow(scope: RequestScope, deviceId: String) {
    showProgress(true)

    try {
        // The key is fetched first because the update takes it, so a failure here skips both the
        // update and success.
        val otk = fetchOneTimeKey(scope)
        executeOnDispatcher({ PrepaidAttributeUpdater.update(deviceId, otk) }, scope)
        success.post(true)
    } catch (e: CancellationException) {
        // Cancellation is ignored
        return
    } catch (e: ErrorResponse) {
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorText = e.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)

        // Session-token codes reset the session, the two device ID codes post sessionStatus, and
        // any other code posts errorEvent; the dialog fields are set in all three branches.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                resetSessionState()
            }

            "device_id_invalid", "device_id_expired" -> {
                sessionStatus.post(true)
            }

            else -> {
                errorEvent.post(true)
            }
        }
    } catch (e: Throwable) {
        handleError(tagOf(scope), e)
    } finally {
        showProgress(false)
    }
}

/** Runs the login flow as a coroutine block, the form its launchers pass. */
class LoginFlowJob(private val viewModel: TextValidationViewModel, private val deviceId: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginFlow(scope, deviceId)
}
