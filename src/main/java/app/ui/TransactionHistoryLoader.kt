/*
 * Loads transaction history on the view model's dispatcher and checks that the response has
 * monthly data. It then stores the response, publishes its list and fills an empty end date.
 * Server errors fill the dialog fields and then either reset the session for device or token
 * errors or post the description. Other failures go to the generic handler, and cancellation is
 * ignored.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.TransactionResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class TransactionHistoryLoader(private val viewModel: TransactionListViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null result becomes UnexpectedResponseException, while a non-null result of
            // another type fails the cast and reaches the generic handler.
            val response: TransactionResponse = viewModel.executeOnDispatcher(
                { PrepaidTransactionRequest(viewModel) },
                scope
            ) as TransactionResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null, or data not available")
            val data = response.tran_month
            // An empty month list is treated like a missing response, so nothing is stored or
            // published.
            if (data.isEmpty()) {
                throw UnexpectedResponseException("Response is unexpectedly null, or data not available")
            }
            viewModel.transactionResponse = response
            viewModel.publishTransactions(response.transactionList)

            // Only an empty end date is overwritten, so a date already set is kept.
            if (viewModel.endDate == "") {
                // default the end date to the last response time
                viewModel.endDate = UserPreferences.getBffLastResponseAt()
            }
        }
        catch (ignored: CancellationException) {
        }
        catch (exception: ErrorResponse) {
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = exception.error_description
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            when (exception.error_code) {
                // errors that invalidate the current session
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    viewModel.resetSessionState()
                }
                else -> {
                    viewModel.errorMessage2.setValue(exception.error_description)
                }
            }
        }
        catch (throwable: Throwable) {
            viewModel.handleError(getErrorMessage(scope), throwable)
        }
    }
}
