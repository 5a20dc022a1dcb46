/*
 * Requests a prepaid card info link with a freshly fetched one-time key. On success it emits the
 * URL, together with the caller's showProgress choice, as a ChargeState on chargeEvent. Progress
 * is shown for the whole call and hidden in finally. Server error codes lead to a session reset,
 * to sessionStatus, or to a generic error plus tokenLive, and any other throwable goes to
 * handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCardInfoUrlLinkResponse
import kotlinx.coroutines.CoroutineScope

internal class PrepaidCardInfoUrlLoader(
    private val viewModel: AuthViewModel,
    private val showProgress: Boolean
) {

    suspend fun load(scope: CoroutineScope) {
        viewModel.showProgress(true)
        try {
            // A key that is not a String makes this cast throw, and the throw lands in the
            // Throwable catch.
            val oneTimeKey = viewModel.fetchOneTimeKey(scope) as String

            val response = viewModel.executeOnDispatcher(
                PrepaidCardInfoLinkRequest(oneTimeKey),
                scope
            ) as PrepaidCardInfoUrlLinkResponse?

            if (response == null || response.url.isEmpty()) {
                throw UnexpectedResponseException("Response or url is unexpectedly null")
            }

            // Only a non-empty URL gets here; an empty one is thrown above and reported through
            // handleError.
            viewModel.chargeEvent.value = ChargeState(
                response.url,
                showProgress
            )
        } catch (e: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            when (e.error_code) {
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    viewModel.resetSessionState()
                }
                "device_id_invalid", "device_id_expired" -> {
                    viewModel.sessionStatus.value = true
                }
                else -> {
                    viewModel.errorEvent.value = true
                    viewModel.tokenLive.value = true
                }
            }
        } catch (t: Throwable) {
            // There is no separate cancellation branch, so a cancellation also reaches this point
            // and sets tokenLive.
            viewModel.handleError(scope.toString(), t)
            viewModel.tokenLive.value = true
        } finally {
            viewModel.showProgress(false)
        }
    }
}
