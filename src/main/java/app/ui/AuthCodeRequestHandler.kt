/*
 * Requests an authorization code on the view model's dispatcher and, on success, passes that code
 * to launchLookup. The progress indicator is shown first only when showProgress is true. Unlike
 * the token fetch, the indicator is not hidden in a finally block: each failure branch hides it
 * itself, and the success path does not hide it here. ErrorResponse codes are split between
 * sessionStatus and errorEvent, and other throwables go to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.AuthCodeResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.handleAuthCodeRequest(showProgress: Boolean, viewModel: StateViewModel) {
    if (showProgress) {
        viewModel.showProgress(true)
    }

    try {
        val authCodeResponse =
            viewModel.executeOnDispatcher(AuthCodeRequester(), this) as AuthCodeResponse?
        if (authCodeResponse == null) {
            throw UnexpectedResponseException(
                "AuthCodeResponse is unexpectedly null"
            )
        } else {
            // The progress indicator stays visible here while the code is handed on.
            viewModel.launchLookup(authCodeResponse.authorization_code)
        }
    } catch (cause: CancellationException) {
        // A cancelled request only hides the indicator, with no error shown.
        viewModel.showProgress(false)
    } catch (errorResponse: ErrorResponse) {
        viewModel.showProgress(false)
        viewModel.errorTitle =
            viewModel.app.getString(R.string.generic_error_dialog_title)
        viewModel.setQuery(errorResponse.error_description)
        viewModel.errorOkLabel =
            viewModel.app.getString(R.string.generic_dialog_ok)

        // This list differs from the token fetch: these four codes set sessionStatus, and every
        // other code sets errorEvent.
        when (errorResponse.error_code) {
            "db_access_error",
            "unknown_device",
            "not_sms_authenticated",
            "device_id_invalid"
            -> {
                viewModel.sessionStatus.setValue(true)
            }
            else
            -> {
                viewModel.errorEvent.setValue( true)
            }
        }
    } catch (throwable: Throwable) {
        viewModel.showProgress(false)
        viewModel.handleError(tagOf(this), throwable)
    }
}

/** Runs the auth code request as a coroutine block, the form its launchers pass. */
class AuthCodeRequestHandler(private val isLoadingEnabled: Boolean, private val viewModel: StateViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.handleAuthCodeRequest(isLoadingEnabled, viewModel)
}
