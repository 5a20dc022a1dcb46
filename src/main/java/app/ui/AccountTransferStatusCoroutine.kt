/*
 * Runs the account transfer call on the view model's dispatcher while a progress indicator is
 * shown. On success it copies phoneNumberToSend into rawName, clears the stored prepaid card
 * payment flag, stores status name 2 under "accountTransferStatus" and sets lastNameError. A
 * server ErrorResponse becomes error dialog fields plus errorEvent, and any other failure goes to
 * handleError. The progress indicator is hidden on every normal exit. When an error handler itself
 * throws, the indicator is hidden before the rethrow.
 */
package app.ui

import android.content.Context
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("unused")
suspend fun CoroutineScope.accountTransferStatusCoroutine(viewModel: PersonalInfoForm) {
    val context: Context = viewModel.application
    viewModel.showProgress(true)
    try {
        viewModel.executeOnDispatcher(AccountTransferCoroutine(viewModel), this)
        // These preference and LiveData updates run only when the transfer call returned without
        // throwing.
        viewModel.rawName = viewModel.phoneNumberToSend
        UserPreferences.saveIsPrepaidCardPaymentEnabled(null)
        UserPreferences.saveSetting(
            "accountTransferStatus",
            AccountTransferStatusModel.statusName(2)
        )
        viewModel.lastNameError.setValue(true)
    } catch (e: CancellationException) {
        // Cancellation only hides the progress indicator
    } catch (errorResponse: ErrorResponse) {
        // This handler is reached ahead of the generic Throwable one because catch clauses are
        // tried in order. The four listed codes share one localized message, and any other code
        // shows the server's error_description.
        try {
            viewModel.errorTitle = context.getString(R.string.generic_error_dialog_title)
            val errorDescription = errorResponse.error_description
            viewModel.errorOkLabel = context.getString(R.string.generic_dialog_ok)
            val errorCode = errorResponse.error_code
            viewModel.errorMessage =
                when (errorCode) {
                    "prepaid_contract_number_not_acquired",
                    "member_info_not_found",
                    "name_kana_mismatch",
                    "birth_date_mismatch" -> context.getString(
                        R.string.account_error_not_register_or_mismatch
                    )
                    else -> errorDescription
                }
            viewModel.errorEvent.setValue(true)
        } catch (t: Throwable) {
            viewModel.showProgress(false)
            throw t
        }
    } catch (e: Throwable) {
        try {
            viewModel.handleError(AppUtils.getErrorMessage(this), e)
        } catch (t: Throwable) {
            viewModel.showProgress(false)
            throw t
        }
    }
    viewModel.showProgress(false)
}

/** Runs the account transfer status check as a coroutine block, the form its launchers pass. */
class AccountTransferStatusCoroutine(private val viewModel: PersonalInfoForm, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.accountTransferStatusCoroutine(viewModel)
}
