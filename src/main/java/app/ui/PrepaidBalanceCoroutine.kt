/*
 * Fetches the prepaid account balance on the view model's dispatcher, caches it, and publishes a
 * formatted balance and charge limits to shared view-model state. Success, server error responses
 * and other failures each take their own path. Both failure paths blank the cached balance and
 * inquiry period and show "-". Server errors also fill dialog texts, while other failures go to
 * the view model's error handlers. Every path that runs the fetch ends by hiding the optional
 * progress indicator and emitting Unit on tpointPointsLive.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.AccountBalanceResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * forceRefresh and chargeFlag are nullable, and forceRefresh takes effect only when it is exactly
 * true; a null value behaves like false.
 */
class PrepaidBalanceCoroutine(
        private val showProgress: Boolean,
        private val viewModel: AuthViewModel,
        private val forceRefresh: Boolean?,
        private val showErrorDialog: Boolean,
        private val chargeFlag: Boolean?
    ) {
        suspend operator fun invoke(coroutineScope: CoroutineScope): ActionEvent {
            // A stored latest charge state short-circuits the whole fetch: no progress, no request
            // and no tpointPointsLive signal.
            if (UserPreferences.getLatestChargeState() != null) {
                return ActionEvent.instance
            }
            // Never reassigned below, so every exit returns ActionEvent.instance.
            var value = ActionEvent.instance
            if (showProgress) viewModel.showProgress(true)
            try {
                // A null result fails with UnexpectedResponseException, and a result of another
                // type fails the cast; either failure lands in the Throwable branch.
                val accountBalanceResponse = (viewModel.executeOnDispatcher(
                        { fetchPrepaidBalance(forceRefresh, chargeFlag) }, coroutineScope
                    ) as AccountBalanceResponse?)
                        ?: throw UnexpectedResponseException("Balance is not provided on success response")

                // An empty balance string is treated the same as a missing response.
                if ((accountBalanceResponse.account_balance.isEmpty())) {
                    throw UnexpectedResponseException("Balance is not provided on success response")
                }

                // The server timestamp header is stored only on a forced refresh; if the headers
                // or that key are absent, nothing is saved.
                if (forceRefresh == true) {
                    accountBalanceResponse.httpHeaders?.get("Server-Response-At")
                        ?.let {
                            UserPreferences.saveSetting(
                                "balanceResponseDate",
                                it
                            )
                        }
                }

                UserPreferences.saveAccountBalance(
                    accountBalanceRes = accountBalanceResponse
                )

                var formattedAccountBalance = accountBalanceResponse.account_balance

                // Normalises numeric text, for example "1500" becomes "1500.0"; text that does not
                // parse, such as "1,500", is kept unchanged.
                try {
                    formattedAccountBalance = accountBalanceResponse.account_balance.toDouble().toString()
                } catch (e: NumberFormatException) {
                }

                viewModel.ekycMethodLive.value = formattedAccountBalance

                AuthViewModel.dialogVisible.value = true
                // Charge limits are refreshed only on HTTP 202 or a forced refresh. With 200 and
                // forceRefresh null, the previous chargeResult stays.
                if (accountBalanceResponse.httpCode == 202 || forceRefresh == true) {
                    accountBalanceResponse.charge_limit.let {
                        ChargeSectionViewModel.chargeResult = ChargeLimit(
                            it.credit_charge,
                            it.ginko_pay_charge,
                            it.point_charge
                        )
                    }
                }

                // Success clears the tag, whereas the ErrorResponse branch stores the error
                // description in it.
                AuthViewModel.lastRequestTag = null
            } catch (exception: CancellationException) {
            } catch (e: ErrorResponse) {
                // The server returned a structured error, and its description becomes the dialog
                // text.
                try {
                    val genericErrorDialogTitle = R.string.generic_error_dialog_title
                    viewModel.errorTitle = viewModel.application.getString(genericErrorDialogTitle)
                    viewModel.errorText = e.error_description
                    val okText = R.string.generic_dialog_ok
                    viewModel.errorOkLabel = viewModel.application.getString(okText)
                    viewModel.ekycMethodLive.value = "-"

                    // Only these session-related codes reset the session; any other code just
                    // leaves the dialog texts set.
                    when (e.error_code) {
                        "unknown_user",
                        "unknown_device",
                        "access_token_mismatch",
                        "access_token_unacquired" -> viewModel.resetSessionState()
                    }

                    // Both cached values are overwritten with empty strings, matching the "-"
                    // shown above.
                    UserPreferences.saveSetting(
                        "prepaidAccountBalance",
                        ""
                    )

                    UserPreferences.saveSetting(
                        "prepaidInquiryPeriod",
                        ""
                    )

                    AuthViewModel.lastRequestTag = e.error_description

                    AuthViewModel.dialogVisible.value = false
                } finally {
                    // The finally ensures the progress indicator is hidden and the signal is sent
                    // even if a step above throws.
                    if (showProgress) viewModel.showProgress(false)
                    viewModel.tpointPointsLive.value = Unit
                }
                // Returning here keeps the trailing cleanup after the try from running a second
                // time.
                return value
            } catch (ex: Throwable) {
                try {
                    // showErrorDialog picks the auth-specific handler; both handlers get the tag
                    // derived from this scope.
                    if (showErrorDialog) {
                        viewModel.handleAuthError(
                            tagOf(coroutineScope), ex
                        )
                    } else {
                        viewModel.handleError(
                            tagOf(coroutineScope), ex
                        )
                    }

                    UserPreferences.saveSetting(
                        "prepaidAccountBalance",
                        ""
                    )

                    UserPreferences.saveSetting(
                        "prepaidInquiryPeriod",
                        ""
                    )

                    viewModel.ekycMethodLive.value = "-"
                    AuthViewModel.lastRequestTag = null
                    AuthViewModel.dialogVisible.value = false
                } finally {
                    if (showProgress) viewModel.showProgress(false)
                    viewModel.tpointPointsLive.value = Unit
                }
                return value
            }
            // Reached after success or after a CancellationException, which skips every state
            // update except these two.
            if (showProgress) viewModel.showProgress(false)
            viewModel.tpointPointsLive.value = Unit
            return value
        }
    }
