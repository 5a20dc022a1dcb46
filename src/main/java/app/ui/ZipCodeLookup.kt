/*
 * Runs a zip code lookup as a suspend function of a coroutine scope and publishes each outcome
 * through the view model's observable fields. isLoading is raised before the request and lowered
 * in finally. On success the response goes to zipCodeResult and isDone becomes true. Server error
 * responses fill in the dialog texts and clear the result. They then either reset the session or
 * raise errorEvent. Other failures go to handleAuthError, and cancellation leaves the result and
 * isDone unchanged.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.ZipCodeResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class ZipCodeLookup(
    private val viewModel: PrepaidCardViewModel,
    private val zipCode: String,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lookup(scope)

    /**
     * Looks up the zip code and publishes the result.
     */
    suspend fun lookup(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            // The cast is not nullable, so a null response throws here and lands in the Throwable
            // branch.
            val response: ZipCodeResponse = viewModel.executeOnDispatcher(
                { zipCodeRequest(zipCode) },
                scope
            ) as ZipCodeResponse
            viewModel.zipCodeResult.value = response
            viewModel.isDone.value = true
        } catch (e: CancellationException) {
            // Ignore cancellation
        } catch (e: ErrorResponse) {
            viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
            viewModel.zipCodeResult.value = null

            when (e.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                    // Device or token errors reset the session
                    viewModel.isDone.value = false
                    // For session errors isDone stays false, and the selected tab goes back to
                    // index 0 before the session is reset.
                    viewModel.selectedTabIndex = 0
                    viewModel.resetSessionState()
                }
                else -> {
                    viewModel.isDone.value = true
                    viewModel.errorEvent.value = true
                }
            }
        } catch (e: Throwable) {
            viewModel.zipCodeResult.value = null
            viewModel.isDone.value = true
            viewModel.handleAuthError(scope.logTag(), e)
        } finally {
            // The live error title and message are cleared on every exit path, including
            // cancellation.
            viewModel.errorTitleLive.value = ""
            viewModel.errorMessageLive.value = ""
            viewModel.isLoading.value = false
        }
    }
}
