package app.ui

import android.webkit.CookieManager
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ChargeCardViewModel.linkAccount(
    linkCode: String,
    linkToken: String,
    scope: RequestScope
) {
    showProgress(true)
    try {
        executeOnDispatcher(
            TidLinkCall(
                tid = linkCode,
                cardId = linkToken
            ),
            scope
        )

        // Reached only when the link call returns without throwing.
        SettingsRepository.saveVpassSmbcLink(LinkState.TPOINT_LINKED)

        requestLinkageUpdate(true, LinkState.TPOINT_LINKED, true)
    } catch (e: CancellationException) {
        // Cancellation is swallowed; only the progress indicator is reset.
    } catch (e: ErrorResponse) {
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorMessage = e.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)
        // Cookies are cleared on every failure, here and in the generic handler below.
        CookieManager.getInstance().removeAllCookies(null)

        // Each group of codes maps to DialogEvent kind 1 or 2. Device and token codes set
        // tpointEnabled instead of showing the dialog.
        when (e.error_code) {
            "ccc_provide_no_provided_info",
            "identification_verify_error" -> linkErrorEvent.setData(DialogEvent(1, e.error_description))
            "ccc_link_caused_error",
            "ccc_link_invalid_parameter" -> linkErrorEvent.setData(DialogEvent(2, e.error_description))
            "unknown_device",
            "access_token_unacquired" -> tpointEnabled.value = true
            else -> errorEvent.value = true
        }
    } catch (e: Throwable) {
        handleError(scope.errorTag(), e)
        CookieManager.getInstance().removeAllCookies(null)
    } finally {
        showProgress(false)
    }
}

/** Runs the account link as a coroutine block, the form its launchers pass. */
class AccountLinkFlow(private val viewModel: ChargeCardViewModel, private val linkCode: String, private val linkToken: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.linkAccount(linkCode, linkToken, scope)
}
