/*
 * Fetches the token reference for a reference key and publishes the outcome on HomeViewModel. On
 * success it publishes whether a token exists, its first id, the loading flag and an analytics
 * property. A server ErrorResponse fills the dialog fields and either resets the session or raises
 * an error event. Any other failure goes to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.TokenReferenceResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend fun tokenReferenceProvisionCoroutine(
    scope: CoroutineScope,
    referenceKey: String,
    viewModel: HomeViewModel
) {
    // Cancellation is caught first and ignored, so a cancelled request leaves the view model
    // unchanged.
    try {
        val response = viewModel.executeOnDispatcher(
            { fetchTokenReferenceId(referenceKey) },
            scope
        ) as TokenReferenceResponse?

        if (response == null || response.deviceId.isEmpty()) {
            // A missing response or empty deviceId lands in the general Throwable branch and
            // reaches handleError.
            throw UnexpectedResponseException("Response or deviceId is unexpectedly null")
        } else {
            // The tag is true only when at least one token id exists. In that case the first id in
            // the list is published.
            viewModel.lastRequestTag.value = if (response.tokenIdsCount > 0) {
                viewModel.tokenIdLive.value = response.tokenReferenceIdList.id[0]

                setAnalyticsUserProperty("provisioning_status", "done")

                true
            } else {
                viewModel.tokenIdLive.value = null

                setAnalyticsUserProperty("provisioning_status", "not_yet")

                false
            }

            viewModel.loadingLive.value = true
            viewModel.pendingMessage = null
        }
    } catch (ignored: CancellationException) {
    } catch (e: ErrorResponse) {
        viewModel.errorTitle = viewModel.application
            .getString(R.string.generic_error_dialog_title)
        viewModel.errorText = e.error_description
        viewModel.errorOkLabel = viewModel.application
            .getString(R.string.generic_dialog_ok)
        // Session and device codes reset the session. Any other code raises the error event.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired",
            "refresh_token_mismatch",
            "refresh_token_expired",
            "authorization_code_mismatch",
            "authorization_code_expired",
            "device_id_invalid" -> viewModel.resetSessionState()

            else -> viewModel.errorEvent.value = true
        }
        // Loading is set false on both failure paths. It is set true only after a successful
        // response.
        viewModel.loadingLive.value = false
        viewModel.pendingMessage = e.error_description
    } catch (e: Throwable) {
        // pendingMessage is cleared here, while the ErrorResponse branch keeps the server
        // description in it.
        viewModel.pendingMessage = null
        viewModel.handleError(scope.getCoroutineTag(), e)
        viewModel.loadingLive.value = false
    }
}
