/*
 * Runs as a suspend function on a coroutine scope to fetch the user status. It compares the stored
 * verification result with the fetched one, which may set an action or reset the saved link state.
 * On success it stores the status and error-dialog flags. Failures are routed to the view model's
 * error handlers, while cancellation is ignored. The finally block always publishes the stored
 * link state and the points flag, and it reverses the request-count increment when one was made.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.UserStatusResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * UserStatusCheck Lambda for Anti Company Check
 */
class UserStatusCheckLambda(
    private val viewModel: AuthViewModel,
    private val shouldNotify: Boolean,
    private val forceUpdate: Boolean,
    private val retry: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val linkState = LinkState.NOT_LINKED

        // Captured once, so the decrement in finally matches the increment even if isDialogShown
        // changes meanwhile.
        val counted = viewModel.isDialogShown
        if (counted) {
            AuthViewModel.updateRequestCount(viewModel, true)
        }

        try {
            val fetcher = suspend { UserStatusFetcher().fetch() }
            // A null result becomes an UnexpectedResponseException, which is handled by the
            // generic Throwable branch.
            val statusResponse =
                viewModel.executeOnDispatcher(fetcher, scope) as UserStatusResponse?
                    ?: throw UnexpectedResponseException("UserStatusResponse is unexpectedly null")

            run {
                // With no saved result, the block exits through return@run, skipping the
                // comparison and the link reset, but the status is still saved below.
                val saved = requireNotNull(SettingsRepository.getAntiCompanyChecked()) { return@run }

                val deferStatus = ValueParser.parseCheckResult(statusResponse.anti_company_check)

                // Only these three saved/fetched pairs set an action; every other pair leaves
                // actionLive unchanged.
                when {
                    saved == VerificationStatus.UNCHECKED && deferStatus == VerificationStatus.DEFERMENT -> {
                        viewModel.actionLive.value = ActionType.LIMIT_EXAMINATION
                    }
                    saved == VerificationStatus.OK && deferStatus == VerificationStatus.OK_SECOND -> {
                        viewModel.actionLive.value = ActionType.CHARGE
                    }
                    saved == VerificationStatus.OK && deferStatus == VerificationStatus.DEFERMENT_SECOND -> {
                        viewModel.actionLive.value = ActionType.LIMIT_IDENTIFICATION
                    }
                }

                if (deferStatus == VerificationStatus.NG_SECOND || deferStatus == VerificationStatus.DEFERMENT_SECOND) {
                    SettingsRepository.saveVpassSmbcLink(linkState)
                }
            }

            SettingsRepository.saveUserStatus(statusResponse)

            AuthViewModel.errorDialogVisible.value = true
            AuthViewModel.errorMessage = null

            if (statusResponse.ekyc_check == "1") AuthViewModel.setEkycMethod(3)
        } catch (e: CancellationException) {
            // Cancellation is not reported as an error
        } catch (e: ErrorResponse) {
            // ErrorResponse is caught before Throwable, so API errors go to handleErrorResponse
            // instead of handleError.
            viewModel.handleErrorResponse(e, true)
        } catch (e: Throwable) {
            AuthViewModel.errorDialogVisible.value = false
            AuthViewModel.errorMessage = null
            viewModel.handleError(scope.logTag(), e)
        } finally {
            // The stored link is read back here, so it may be the NOT_LINKED value written above;
            // this runs after success, error or cancellation.
            SettingsRepository.getVpassSmbcLink()?.let { link ->
                viewModel.linkStatus.value = link
                // A linkage update is requested only when notification is asked for and the link
                // is not NOT_LINKED.
                if (shouldNotify && link != LinkState.NOT_LINKED) viewModel.requestLinkageUpdate(forceUpdate, link, retry)
            }

            viewModel.smbcPointsLive.value = true

            if (counted) {
                AuthViewModel.updateRequestCount(viewModel, false)
            }
        }
    }
}
