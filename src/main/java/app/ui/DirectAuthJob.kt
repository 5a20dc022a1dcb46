/*
 * Requests direct-authorization parameters through executeOnDispatcher, builds an authorization
 * URL from the response and posts it on chargeEvent, with the progress indicator shown for the
 * whole call. Server error responses fill the error dialog fields and then either reset the
 * session for device or token codes or post errorEvent. Cancellation returns silently, and any
 * other failure goes to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectAuthResponse

import java.util.concurrent.CancellationException

suspend fun PointLinkageViewModel.directAuth(scope: RequestScope) {
    showProgress(true)

    try {
        // A null result becomes an exception that only the generic Throwable handler catches, so
        // it goes to handleError.
        val r = executeOnDispatcher(SmbcDirectAuthJob(), scope) as SmbcDirectAuthResponse?
        r ?: throw UnexpectedResponseException("Response is unexpectedly null")
        var (authUrl, chargeUrl) = r.api_base_domain to r.authorization_code_grant_uri
        tagOf(scope)
        val baseUrlMessage = "baseUrl: $authUrl"
        tagOf(scope)
        val authUrlMessage = "authUrl: $chargeUrl"
        // Values are joined as received, with no URL encoding and no separator between the domain
        // and the grant path.
        val uri = "${authUrl}${chargeUrl}?response_type=${r.response_type}&scope=${r.scope}&client_id=${r.client_id}&state=${r.state}&redirect_uri=${r.redirect_uri}"

        // An empty domain or path is also routed to handleError, because only ErrorResponse has
        // its own branch.
        if (authUrl.isEmpty() || chargeUrl.isEmpty()) {
            throw UnexpectedResponseException("Unexpected server response. No auth code on success response.")
        } else {
            chargeEvent.post(uri)
        }
    } catch (e: CancellationException) {
        // Cancellation is ignored
        return
    } catch (e: ErrorResponse) {
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorText = e.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)

        // These three codes switch to the first tab and clear the session instead of showing the
        // dialog; every other code posts errorEvent.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> {
                selectedTabIndex = 0
                resetSessionState()
            }

            else -> {
                errorEvent.post(true)
            }
        }
    } catch (e: Throwable) {
        handleError(tagOf(scope), e)
    } finally {
        // Runs after success, failure and the early return on cancellation alike, so the indicator
        // is always hidden.
        showProgress(false)
    }
}
