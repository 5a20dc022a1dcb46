/*
 * Exchanges an authorization code for an access token on the view model's dispatcher, then stores
 * the token, sets cardLinkStatus and increments a stored startup counter. Failures are split up: a
 * cancellation is ignored, an ErrorResponse fills the view model's error title, message and OK
 * label and then sets either sessionStatus or errorEvent by its code, and any other throwable goes
 * to handleError. The progress indicator is hidden in a finally block whatever the outcome.
 * AccessTokenFetch wraps the function as a suspend block that takes a scope.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.AccessTokenResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.fetchAccessToken(viewModel: StateViewModel, authCode : String) {
    try {
        try {
            // The result is cast to a nullable AccessTokenResponse, so a null result passes the
            // cast and is rejected by the check below.
            val requestResponse = viewModel.executeOnDispatcher({ accessTokenRequestBlock(authCode) }, this) as AccessTokenResponse?

            if (requestResponse == null || requestResponse.access_token.isEmpty()) {
                // Thrown so that a response without a usable token reaches the catch blocks below
                // instead of being saved.
                throw UnexpectedResponseException(
                    "Unexpected server response. No access token on success response."
                )
            }
            // The token and its timing and refresh values are stored before cardLinkStatus is set.
            SettingsRepository.saveAccessToken(
                requestResponse.access_token,
                requestResponse.created_at,
                requestResponse.expires_in,
                requestResponse.refresh_token
            )

            viewModel.cardLinkStatus.setValue( true)

            // A missing setting counts as 0, so the first successful fetch stores 1.
            var startUpCount = SettingsRepository.getLongSetting("applicationStartupCount")?.let{ it } ?:0L

            SettingsRepository.saveLongSetting("applicationStartupCount",++startUpCount)
        }
        catch (cause: CancellationException) {
            // Do not process if the Access Token request has been cancelled
        } catch (errorResponse: ErrorResponse) {
            // The dialog texts are filled in before either flag below is set, so they are in place
            // when that flag changes.
            viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.setQuery(errorResponse.error_description)
            viewModel.errorOkLabel =
                viewModel.app.getString(R.string.generic_dialog_ok)
            // The listed codes set sessionStatus, and every other code, including one not known
            // here, sets errorEvent.
            when (errorResponse.error_code) {

                "db_access_error",
                "authorization_code_mismatch",
                "unknown_device",
                "refresh_token_expired",
                "refresh_token_mismatch",
                "authorization_code_expired",
                "device_id_invalid",
                "access_token_unacquired" -> {
                    viewModel.sessionStatus.setValue(true)
                }
                else -> {
                    viewModel.errorEvent.setValue(true)
                }
            }
        } catch (throwable: Throwable) {
            viewModel.handleError(tagOf(this),throwable)
        }
    }
    finally {
        // Runs after every branch, including cancellation, so the indicator is hidden even when
        // nothing else is reported.
        viewModel.showProgress(false)
    }
}

/** Runs the token fetch of the sign-in path as a coroutine block, the form its launchers pass. */
class AccessTokenFetch(private val viewModel: StateViewModel, private val authCode: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchAccessToken(viewModel, authCode)
}
