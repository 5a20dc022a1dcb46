/*
 * Requests an eKYC URL on a dispatcher and publishes it to the view model, with progress shown for
 * the whole call. Server error responses either reset the session or raise an error dialog event,
 * and other failures go to the view model's generic handler.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun prepaidEkyc(viewModel: PrepaidCardViewModel, coroutineScope: CoroutineScope) {
    viewModel.showProgress(true)
    try {
        // A null result is turned into an exception rather than publishing no URL.
        val response = viewModel.executeOnDispatcher(
            { ekycUrlRequest(viewModel) },
            coroutineScope) as PrepaidEkycResponse?
            ?: throw UnexpectedResponseException("PrepaidEkycResponse is unexpectedly null")
        viewModel.ekycUrlEvent.value = response.url
    } catch (e: CancellationException) {
        // キャンセル時はプログレスを閉じるのみ
    } catch (e: ErrorResponse) {
        viewModel.errorTitle = viewModel.app
            .getString(R.string.generic_error_dialog_title)
        viewModel.errorText = e.error_description
        viewModel.errorOkLabel = viewModel.app
            .getString(R.string.generic_dialog_ok)
        // These three codes reset the session without raising errorEvent, even though the dialog
        // fields were set above.
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                viewModel.resetSessionState()
            }
            else -> {
                viewModel.errorEvent.value = true
            }
        }
    } catch (e: Throwable) {
        viewModel.handleError(coroutineScope.toString(), e)
    } finally {
        // This runs on success, on cancellation and on every error, so progress is always hidden
        // afterwards.
        viewModel.showProgress(false)
    }
}
