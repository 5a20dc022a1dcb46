package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the prepaid suspend status and stores it while showing progress.
 */
suspend fun ViewHolderState.checkPrepaidSuspendStatus(scope: CoroutineScope) {
    showProgress(true)
    try {
        // A null response becomes an exception and goes to handleError below.
        val response: PrepaidSuspendInfoResponse = executeOnDispatcher(PrepaidSuspendInfoJob(), scope) as PrepaidSuspendInfoResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null")
        // Only "0" stores true and only "1" stores false. Any other value leaves the stored status
        // unchanged.
        when (response.suspend_status) {
            "0" -> UserPreferences.saveIsPrepaidCardPaymentEnabled(true)
            "1" -> UserPreferences.saveIsPrepaidCardPaymentEnabled(false)
        }
    } catch (throwable: CancellationException) {
        // Cancellation is ignored
    } catch (throwable: ErrorResponse) {
        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorText = throwable.error_description
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // Device-id error codes have no branch of their own here and raise errorEvent.
        when (throwable.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> resetSessionState()
            else -> errorEvent.value = true
        }
    } catch (throwable: Throwable) {

        handleError(AppUtils.tag(scope), throwable)
    } finally {
        // The switch sends the opposite of this, so it follows the saved status as the update does.
        UserPreferences.isPrepaidCardPaymentEnabled()?.let { isPrepaidCardLinked = it }
        // This is set even after cancellation or failure, before progress is hidden.
        statusLive.value = true
        showProgress(false)
    }
}

/** Runs the prepaid suspend status check as a coroutine block, the form its launchers pass. */
class CheckPrepaidSuspendStatus(private val viewModel: ViewHolderState, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkPrepaidSuspendStatus(scope)
}
