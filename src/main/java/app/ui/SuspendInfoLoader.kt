/*
 * Fetches the prepaid suspend status through the auth view model and saves whether prepaid card
 * payment is enabled. A null response is turned into an exception and handled by the generic error
 * path. Server errors get special handling only for selected codes.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidSuspendInfoResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class SuspendInfoLoader(
    private val member: AuthViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = member.callApi({ prepaidSuspendInfoContinuation() }, scope) as PrepaidSuspendInfoResponse?
                ?: throw UnexpectedResponseException("Response is unexpectedly null")
            val suspendStatus = response.suspend_status
            // Only "0" and "1" are mapped. Any other status leaves the stored preference
            // unchanged.
            if (suspendStatus == "0") {
                UserPreferences.saveIsPrepaidCardPaymentEnabled(true)
            } else if (suspendStatus == "1") {
                UserPreferences.saveIsPrepaidCardPaymentEnabled(false)
            }
        } catch (e: CancellationException) {
            // Cancellation ends the request without further handling.
        } catch (e: ErrorResponse) {
            // Only these three codes are passed to handleErrorResponse with false. Every other
            // error code is dropped without action.
            when (e.error_code) {
                "access_token_unacquired", "access_token_mismatch", "unknown_device" ->
                    member.handleErrorResponse(e, false)
            }
        } catch (e: Throwable) {
            member.handleError(AppUtils.tag(scope), e)
        }
    }
}
