/*
 * Loads prepaid card info on the view model's dispatcher and stores a masked card number in the
 * shared ChargeSectionViewModel.pendingCharge. It reports the outcome through cardInfoLoaded.
 * Session error codes reset the session and leave pendingCharge as it was, and cancellation posts
 * nothing. LoadPrepaidCardInfo wraps the function as a suspend block that takes a CoroutineScope.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidCreditCardInfoResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

suspend fun loadPrepaidCardInfo(viewModel: ChargeViewModel, scope: CoroutineScope) {
    val viewModelScope = scope
    try {
        // The dispatcher result is cast to the response type. A null result skips the card update
        // but still posts true.
        val response: PrepaidCreditCardInfoResponse? =
            viewModel.executeOnDispatcher(
                { fetchPrepaidCreditCardInfo() },
                viewModelScope
            ) as PrepaidCreditCardInfoResponse?

        if (response != null && response.crd_num_last_four_digits.length > 0) {
            // For example, the last four digits "1234" become "**** **** **** 1234". An empty
            // string leaves any earlier pendingCharge in place.
            ChargeSectionViewModel.pendingCharge =
                CreditCardAccount(
                    "**** **** **** " + response.crd_num_last_four_digits
                )
        }
        viewModel.cardInfoLoaded.post(true)

    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: ErrorResponse) {
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" ->
                viewModel.resetSessionState()

            else -> {
                ChargeSectionViewModel.pendingCharge = null
            }
        }
        viewModel.cardInfoLoaded.post(false)
    } catch (e: Throwable) {
        ChargeSectionViewModel.pendingCharge = null
        viewModel.cardInfoLoaded.post(false)
    }
}

/** Runs the prepaid card info load as a coroutine block, the form its launchers pass. */
class LoadPrepaidCardInfo(private val viewModel: ChargeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPrepaidCardInfo(viewModel, scope)
}
