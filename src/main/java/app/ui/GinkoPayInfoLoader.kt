/*
 * Loads Ginko Pay information for the charge section and turns it into a navigation target. The
 * four pallet values in the response become the header map stored in errorMap. The bank
 * registration URL, with the one-time code appended, is published through navigateEvent. An
 * ErrorResponse fills the dialog fields, and session-related codes reset session state instead of
 * raising errorEvent.
 */
package app.ui

import android.net.Uri
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayInformationResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChargeSectionViewModel.loadGinkoPayInfo(scope: RequestScope) {
    showProgress(true)
    try {
        // A null result becomes UnexpectedResponseException, which the generic Throwable branch
        // passes to handleError, so later lines can use response without null checks.
        val response: GinkoPayInformationResponse = executeOnDispatcher(
            { fetchGinkoPayInfo() },
            scope
        ) as GinkoPayInformationResponse? ?: throw UnexpectedResponseException("GinkoPayInformationResponse is unexpectedly null")

        errorMap = response.run {
            mapOf(
                "X-Pallet-App" to x_pallet_app,
                "X-Pallet-Device" to x_pallet_device,
                "X-Pallet-Id" to x_pallet_id,
                "X-Pallet-Pass" to x_pallet_pass
            )
        }

        // For example, a register_bank_url of .../reg with onetime_code abc yields
        // .../reg?onetime_code=abc. appendQueryParameter encodes the value and keeps any existing
        // query.
        navigateEvent.value =
            Uri.parse(response.register_bank_url)
                .buildUpon()
                .appendQueryParameter("onetime_code", response.onetime_code)
                .build()
                .toString()
        scope.errorTag()
        "URL: ${navigateEvent.value}"
    } catch (e: CancellationException) {
        // Cancellation is swallowed; only the progress indicator is reset.
    } catch (e: ErrorResponse) {
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorMessage = e.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                resetSessionState()
            }
            else -> errorEvent.value = true
        }
    } catch (e: Throwable) {
        handleError(scope.errorTag(), e)
    } finally {
        showProgress(false)
    }
}

/** Runs the Ginko Pay info load as a coroutine block, the form its launchers pass. */
class GinkoPayInfoLoader(private val viewModel: ChargeSectionViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadGinkoPayInfo(scope)
}
