/*
 * Runs on the caller's scope: it fetches a key, runs the link request through the presenter's
 * dispatcher helper, and posts the resulting URL to refreshLive. An ErrorResponse fills the
 * presenter's dialog fields and then branches on its error code, while any other Throwable goes to
 * handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.IdPinLinkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches a one-time key, requests the ID/PIN link URL and publishes it; shows error dialogs on failure.
 */
class IdPinLinkFlow(private val presenter: ViewHolderState, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Progress is cleared in the finally block, so it turns off after success and after either
        // kind of failure.
        presenter.showProgress(true)
        try {
            val key = presenter.fetchOneTimeKey(scope) as String?
            val response = presenter.executeOnDispatcher(
                { requestIdPinLink(key) },
                scope
            ) as IdPinLinkResponse?
            presenter.refreshLive.postValue(response?.url)
        } catch (e: ErrorResponse) {
            // This catch must stay before the Throwable one, which would otherwise also take
            // ErrorResponse.
            showErrorResponse(e)
        } catch (e: Throwable) {
            presenter.handleError(AppUtils.describe(scope), e)
        } finally {
            presenter.showProgress(false)
        }
    }

    private fun showErrorResponse(response: ErrorResponse) {
        val auth = presenter
        val app = auth.application
        auth.errorTitle = app.getString(R.string.generic_error_dialog_title)
        auth.errorText = response.error_description
        auth.errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // Token errors reset the session and invalid or expired device ids set sessionStatus.
        // Every other code, the id_pin ones included, sets errorEvent.
        when (response.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> auth.resetSessionState()

            "device_id_invalid",
            "device_id_expired" -> auth.sessionStatus.setValue(true)

            "id_pin_invalid_status",
            "id_pin_lock" -> auth.errorEvent.setValue(true)
            else -> auth.errorEvent.setValue(true)
        }
    }
}
