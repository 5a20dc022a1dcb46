/*
 * Requests the prepaid eKYC check status on the owner's dispatcher and turns the result into
 * stored settings and view-model events. On success it records eKYC as the KYC method, stores the
 * parsed judgment status, fires ekycStatusEvent and sets the eKYC method to 2. Server error
 * responses fill dialog texts and, depending on the code, raise errorEvent or reset the session.
 * Other failures go to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycCheckStatusResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PrepaidEkycStatusCoroutine(private val owner: HomeViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Any? {
        override suspend operator fun invoke(coroutineScope: CoroutineScope): ActionEvent {
            owner.showProgress(true)
            try {
                // A null result or one of another type fails here and is handled by the Throwable
                // branch.
                val kycStatus = owner.executeOnDispatcher(
                    { smbcKycRequest() },
                    coroutineScope
                )
                        as PrepaidEkycCheckStatusResponse? ?:
                        throw UnexpectedResponseException("Response is unexpectedly null")

                UserPreferences.saveSetting("kycMethod", KycMethod.EKYC.name)
                UserPreferences.saveBooleanSetting("canOneTapPointLinkageStatus", true)
                // The judgment status is stored by enum name, not as the raw response value.
                UserPreferences.saveSetting("ekycCheckStatus",
                    ValueParser.parseJudgmentStatus(kycStatus.ekyc_check)
                        .name)
                owner.ekycStatusEvent.value = true
                AuthViewModel.setEkycMethod(2)
            } catch (exception: CancellationException) {
                // Cancellation only hides progress and then falls through to the final return.
                owner.showProgress(false)
            } catch (e: ErrorResponse) {
                try {
                    val genericErrorDialogTitle = R.string.generic_error_dialog_title
                    (owner as AuthViewModel).errorTitle = owner.application.getString(genericErrorDialogTitle)
                    owner.errorText = e.error_description
                    val okText =
                        R.string.generic_dialog_ok
                    owner.errorOkLabel = owner.application.getString(okText)
                    val errorCode = e.error_code
                    val statusEvent = owner.errorEvent

                    // Contract and parameter codes disable one-tap KYC and raise errorEvent.
                    // Session codes return to tab 0 and reset the session without raising it. Any
                    // other code only raises errorEvent.
                    when (errorCode) {
                        "prepaid_card_uncontracted",
                        "invalid_parameter",
                        "unknown_contract_number",
                        "mismatch",
                        "cancelled_customer" -> {
                            UserPreferences.saveBooleanSetting("canOneTapKycStatus", false)
                            statusEvent.value = true
                        }
                        "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                            owner.selectedTabIndex = 0
                            owner.resetSessionState()
                        }
                        else -> statusEvent.value = true
                    }
                } finally {
                    owner.showProgress(false)
                }
            } catch (ex: Throwable) {
                try {
                    owner.handleError(
                        tagOf(coroutineScope), ex
                    )
                } finally {
                    owner.showProgress(false)
                }
            }
            // Runs after success and after every handled failure, so on failure paths progress is
            // hidden twice.
            owner.showProgress(false)
            return ActionEvent.instance
        }
    }
