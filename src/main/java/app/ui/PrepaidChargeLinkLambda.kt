/*
 * Requests a prepaid charge link off the caller's dispatcher, keeps the Server-Response-At header
 * as the session token, and publishes a charge URL through confirmEvent. Progress is shown before
 * the request and hidden in finally, whatever the outcome. An ErrorResponse fills the
 * AuthViewModel dialog fields and then either resets the session or raises errorEvent.
 * Cancellation is swallowed, and any other failure goes to handleError.
 */
package app.ui

import android.net.Uri
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidChargeLinkResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

internal class PrepaidChargeLinkLambda(private val viewModel: BaseViewModel, private val amount: Long?, completion: Continuation<*>? = null): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.messageState.value = ""
    viewModel.showProgress(true)
    try {
      val chargeLinkResponse = viewModel.executeOnDispatcher({ requestPrepaidChargeLink() }, scope) as PrepaidChargeLinkResponse?
          ?: throw UnexpectedResponseException("PrepaidChargeLinkResponse is unexpectedly null")
      viewModel.sessionToken = chargeLinkResponse.httpHeaders?.get("Server-Response-At")
      // A missing header aborts before any URL is published, and the generic Throwable branch
      // handles it.
      if (viewModel.sessionToken == null) throw UnexpectedResponseException("Header Server-Response-At is not provided")
      // With amount 500 and a link that has no query, the result is the link followed by
      // ?rnkKbn=2&amount=500; a null amount leaves only rnkKbn.
      var chargeUrlBuilder = Uri.parse(chargeLinkResponse.url).buildUpon().appendQueryParameter("rnkKbn", "2")
      amount?.let { chargeUrlBuilder = chargeUrlBuilder.appendQueryParameter("amount", it.toString()) }
      viewModel.confirmEvent.value = chargeUrlBuilder.build().toString()
      // Tag and message are built but not logged.
      logTag(scope)
      val chargeUrlMessage = "Credit card charge URL: ${viewModel.confirmEvent.value}"
      viewModel.isLoading = true
    } catch (ignore: CancellationException) {

    } catch (error: ErrorResponse) {

      (viewModel as AuthViewModel).run{
    errorTitle = application.getString(R.string.generic_error_dialog_title)
    errorMessage = error.error_description
    errorOkLabel = application.getString(R.string.generic_dialog_ok)
    // These three codes reset the session instead of raising errorEvent.
    when (error.error_code) {
      "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {

        viewModel.resetSessionState()
      }
      else -> {
        errorEvent.value = true
      }
    }
  }

    } catch (error: Throwable) {
      viewModel.run{
    handleError(logTag(scope), error)
  }

    } finally {
      viewModel.showProgress(false)
    }
  }
}
