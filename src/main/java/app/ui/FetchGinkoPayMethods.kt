/*
 * Loads the payment methods and caches a settlement bank account in the shared
 * ChargeSectionViewModel.chargeConfig. The request runs through owner.executeOnDispatcher in the
 * caller's scope. On success the owner's loading flag is set to true; any failure other than
 * cancellation sets it to false. The flag and the cached config live outside this class, so
 * whichever runs last decides what other code reads.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayPaymentMethodsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetch GINKO Pay payment methods from the server and cache in [ChargeSectionViewModel.chargeConfig].
 */
class FetchGinkoPayMethods(
    private val owner: ChargeViewModel,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // If the result is not this type, the ClassCastException falls to the Throwable
            // branch, which clears the config. A null result leaves the cached config unchanged.
            val response = owner.executeOnDispatcher({ requestPaymentMethods() }, scope) as GinkoPayPaymentMethodsResponse?
            if (response != null) {
                if (response.default_settlement == "direct_bank" && response.direct_banks.isNotEmpty()) {
                    // Only the first bank in the list is cached. Its order_index and precedence
                    // are copied as fields but are not used to choose the bank.
                    val bank = response.direct_banks[0]
                    ChargeSectionViewModel.chargeConfig = BankAccount(
                        bank.order_index,
                        bank.bank_name,
                        bank.bank_code_type,
                        bank.bank_code,
                        bank.branch_code,
                        bank.bank_account_type,
                        bank.bank_account_type_name,
                        bank.bank_account_number,
                        bank.precedence,
                    )
                } else {
                    ChargeSectionViewModel.chargeConfig = null
                }
            }
            // This line also runs when the response was null.
            owner.loading.value = true
        } catch (e: CancellationException) {
            // no action
        } catch (e: ErrorResponse) {
            // The three session codes reset the session and keep any previous config. Every other
            // code clears the config.
            when (e.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                    owner.resetSessionState()
                }
                else -> ChargeSectionViewModel.chargeConfig = null
            }
            owner.loading.value = false
        } catch (e: Throwable) {
            ChargeSectionViewModel.chargeConfig = null
            owner.loading.value = false
        }
    }
}
