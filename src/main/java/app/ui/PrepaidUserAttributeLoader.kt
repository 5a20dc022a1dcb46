package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidUserAttributeResponse
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the prepaid user attributes through the viewmodel and publishes the response.
 *
 *  - [CancellationException] is ignored
 *  - [ErrorResponse] fills the error dialog texts; session-related error codes reset the
 *    session, any other code raises the error event
 *  - Other errors flow through [PointLinkageViewModel.handleError]
 *  - `finally` hides the progress indicator.
 */
class PrepaidUserAttributeLoader(private val vm: MenuViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // Shown before the request; the finally block hides it on every exit path, cancellation
        // included.
        vm.showProgress(true)
        try {
            val result = vm.executeOnDispatcher({ fetchPrepaidUserAttribute() }, scope)
            // A null result becomes UnexpectedResponseException, which the Throwable branch passes
            // to handleError.
            val response = (result as PrepaidUserAttributeResponse?)
                ?: throw UnexpectedResponseException("PrepaidUserAttributeResponse is unexpectedly null")
            vm.userLive.update(response)
        } catch (e: CancellationException) {
            // Cancelled requests are ignored
        } catch (e: ErrorResponse) {
            // Dialog texts are filled before the code check, so they are set for session resets
            // too.
            vm.errorTitle =
                vm.app.getString(R.string.generic_error_dialog_title)
            vm.errorText = e.error_description
            vm.errorOkLabel =
                vm.app.getString(R.string.generic_dialog_ok)
            // These three codes reset the session instead of raising the error event.
            when (e.error_code) {
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> vm.resetSessionState()
                else -> vm.errorEvent.update(true)
            }
        } catch (e: Throwable) {
            vm.handleError(
                AppUtils.tag(scope),
                e
            )
        } finally {
            vm.showProgress(false)
        }
    }
}
