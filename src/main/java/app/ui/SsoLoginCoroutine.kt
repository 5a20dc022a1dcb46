/*
 * Fetches an SSO key for the point linkage screen and passes it to the caller's callback, or turns
 * the failure into dialog text and LiveData events on the view model. Progress is shown before the
 * request and hidden in the finally block, so it is hidden after the early returns too. Server
 * error responses are sorted by error code into events. Other throwables either go to handleError
 * or become a network or generic message.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.SsoKeyResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

/**
 * SSOキー取得
 */
suspend fun PointLinkageViewModel.ssoLogin(
    viewScope: CoroutineScope,
    onSsoKeyReceived: (String) -> Unit
) {
    showProgress(true)
    @Suppress("SwallowedException")
    try {
        // The dispatcher result is cast to the nullable response type. A null is rethrown as
        // UnexpectedResponseException so it reaches the generic error branch below.
        val response: SsoKeyResponse? = executeOnDispatcher({ SsoKeyFetcher().fetch() }, viewScope) as SsoKeyResponse?
        if (response == null) {
            throw UnexpectedResponseException("Response is unexpectedly null")
        }
        onSsoKeyReceived(response.sso_key)
        // Returning here skips all error handling; the finally block still hides the progress
        // indicator.
        return
    } catch (e: CancellationException) {
        // cancelled together with the scope; nothing to show
    } catch (e: ErrorResponse) {
        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorMessage = e.error_description
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // Title, message and OK label are set for every code first, then the code group picks
        // which flag fires. Unlisted codes fall back to tokenLive.
        when (e.error_code) {
            "login_first_index_error",
            "login_update_index_error",
            "login_delete_index_error",
            -> indexErrorEvent.value = true

            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired",
            -> resetSessionState()

            "not_applicable_card",
            "not_applicable_user",
            -> dialogTitleLive.value = true

            "vpass_id_login_disabled",
            "site_difference",
            "password_flag_disabled",
            "password_error_count_exceed",
            "invalid_character",
            "cancel_expiration",
            "vpass_unusable",
            "group_company_different",
            "password_invalid",
            "id_mismatch",
            "user_id_flg_disabled",
            "card_expired",
            "company_code_difference",
            -> {
                // the V Pass login can no longer be used: drop it before showing the error
                UserPreferences.saveBooleanSetting("vpassLogin", false)
                vpassLogoutEvent.postValue(Unit)
                resetLinkage()
                tokenLive.value = true
            }

            else -> tokenLive.value = true
        }
    } catch (e: Throwable) {
        // Missing-token, refresh-failure and invalid-account errors are handed to handleError and
        // return early, so no dialog text is set for them.
        when (e) {
            is NoAccessTokenException,
            is TokenRefreshFailureException,
            is InvalidUserAccountException,
            -> {
                handleError(tagOf(this), e)
                return
            }

            else -> Unit
        }

        errorTitle = app.getString(R.string.generic_error_dialog_title)
        errorOkLabel = app.getString(R.string.generic_dialog_ok)
        // ConnectException is a subclass of IOException, so it must be checked first; otherwise
        // the no-network case would show the timeout text.
        errorText = when (e) {
            is ConnectException -> {
                app.getString(R.string.network_common_error_dialog_no_network)
            }

            is IOException -> {
                app.getString(R.string.network_common_error_dialog_timeout)
            }

            is UnexpectedResponseException -> {
                // only unexpected errors are recorded
                DisplayUtils.recordException(tagOf(this), e)
                app.getString(R.string.network_common_error_dialog_other)
            }

            else -> {
                DisplayUtils.recordException(tagOf(this), e)
                app.getString(R.string.network_common_error_dialog_other)
            }
        }
        // Unlike the ErrorResponse branch, this path fills errorText rather than errorMessage.
        tokenLive.value = true
    } finally {
        showProgress(false)
    }
}
