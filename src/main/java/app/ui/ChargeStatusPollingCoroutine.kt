/*
 * Runs one polling step for a charge order's status. It fetches the status through the view
 * model's dispatcher and either stops polling or hands the order back to processPollingQueue.
 * Server ErrorResponse failures fill the error dialog fields, then reset the session or keep
 * polling. Other failures either keep polling or go to handleError. The catch order matters:
 * ErrorResponse is matched before the general Throwable branch.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.GinkoPayChargeStatusResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.ConnectException

internal suspend fun chargeStatusPollingCoroutine(
    scope: CoroutineScope,
    orderId: String,
    viewModel: ChargeCardViewModel
) {
    try {
        val response = viewModel.executeOnDispatcher(
            { GinkoPayChargeStatusFetcher(orderId).fetch() },
            scope
        ) as GinkoPayChargeStatusResponse?

        if (response == null || response.prepaid_charge_status.isEmpty()) {
            // Thrown inside the try, so the general handler below re-queues the order unless the
            // message matches the token-refresh string.
            throw UnexpectedResponseException("Response is null or charge status is not provided")
        }

        // Statuses are compared as strings.
        when (response.prepaid_charge_status) {
            "2" -> {
                // "2" is the only status that ends polling here; every other status is re-queued.
                viewModel.stopPollingWithError(orderId)
            }

            "3",
            "4",
            "5",
            "6" -> {
                val unexpectedStatusCode = "Error during charge status polling (status: " +
                        "${response.prepaid_charge_status})"

                scope.getCoroutineTag()

                ChargeCardViewModel.processPollingQueue(
                    viewModel,
                    orderId,
                    "ginko_pay"
                )
            }

            else -> {
                ChargeCardViewModel.processPollingQueue(
                    viewModel,
                    orderId,
                    "ginko_pay"
                )
            }
        }
    } catch (e: ErrorResponse) {
        // Charge amounts are cleared and the dialog title, message and button are filled before a
        // branch is chosen.
        viewModel.chargeAmounts = null

        viewModel.errorTitle = viewModel.application
            .getString(R.string.generic_error_dialog_title)

        viewModel.errorMessage = e.error_description
        viewModel.errorOkLabel = viewModel.application
            .getString(R.string.generic_dialog_ok)

        // Token and device mismatch codes reset the session instead of polling again.
        when (e.error_code) {
            "unknown_device",
            "access_token_mismatch",
            "access_token_unacquired" -> viewModel.resetSessionState()

            else -> ChargeCardViewModel.processPollingQueue(
                viewModel,
                orderId,
                "ginko_pay"
            )
        }
    } catch (e: Throwable) {
        when {
            // ConnectException is itself an IOException, so the first check is covered by the
            // second.
            e is ConnectException || e is IOException || e is UnexpectedResponseException -> {
                // The message is compared with a localized string resource. Only that exact text
                // stops the retries.
                when (e.message) {
                    viewModel.application.getString(
                        R.string.token_refresh_executed_multiple_times
                    ) -> {
                        viewModel.handleError(scope.getCoroutineTag(), e)
                    }

                    else -> ChargeCardViewModel.processPollingQueue(
                        viewModel,
                        orderId,
                        "ginko_pay"
                    )
                }
            }

            else -> {
                viewModel.handleError(scope.getCoroutineTag(), e)
            }
        }
    }
}
