/*
 * Runs a JPKI service check through a SharedViewModel, showing progress for the whole call and
 * hiding it again in finally on every path. On success the returned status and the last BFF
 * response time are saved to UserPreferences and statusRefreshEvent is set. Failures are split
 * three ways: cancellation is ignored, an ErrorResponse sets dialog fields by error code, and the
 * four listed auth-related throwables go to handleAuthError while anything else just triggers a
 * status refresh.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The scope is passed to executeOnDispatcher and also supplies the log tag for auth error
 * handling.
 */
suspend fun jpkiCheck(sharedViewModel: SharedViewModel, pair: CoroutineScope) {
    // kotlinx coroutine cancellation is this java.util.concurrent.CancellationException, so
    // catching it before Throwable keeps a cancelled check silent.
    try {
        sharedViewModel.showProgress(true)
        // A null result is raised as an exception here, so the cast below only sees a non-null
        // response.
        val response = sharedViewModel.executeOnDispatcher(::jpkiServiceCheck, pair)
        if (response == null) {
            throw UnexpectedResponseException("Response is null or usage_reception_number is not provided")
        }

        UserPreferences.saveSetting(
            "jpkiStatus",
            (response as JpkiServiceCheckResponse).status
        )
        // Store the status and the current timestamp
        UserPreferences.saveSetting(
            "lastJpkiServiceApiCallAt",
            UserPreferences.getBffLastResponseAt()
        )
        sharedViewModel.statusRefreshEvent.value = true
    } catch (e: CancellationException) {
        // Cancellation is ignored
    } catch (errorResponse: ErrorResponse) {
        (sharedViewModel as PointLinkageViewModel).apply {
            // This branch requires a PointLinkageViewModel; any other SharedViewModel makes the
            // cast throw out of the catch.
            errorTitle = app.getString(R.string.generic_error_dialog_title)
            sharedViewModel.errorMessage = errorResponse.error_description
            // For example, "access_token_mismatch" sets an OK label and sessionStatus to true,
            // while any unlisted code only requests a status refresh.
            when (errorResponse.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                    errorOkLabel = app.getString(R.string.generic_dialog_ok)
                    sessionStatus.value = true
                }

                else -> {
                    // Treat it as a standard error if the error code doesn't match
                    sharedViewModel.statusRefreshEvent.value = true
                }
            }
        }
    } catch (throwable: Throwable) {
        when (throwable) {

            is NoAccessTokenException, is TokenRefreshFailureException, is InvalidUserAccountException, is ServerMaintenanceException -> {
                sharedViewModel.handleAuthError(
                    pair.logTag(),
                    throwable

                )
            }

            else -> {
                sharedViewModel.statusRefreshEvent.value = true
            }
        }
    } finally {
        // Runs after success, cancellation and each error branch alike.
        sharedViewModel.showProgress(false)
    }
}
