/*
 * Performs a Vpass login with the given credentials, or a Vpass KYC request when credentials are
 * absent. On success it stores the KYC method, the one-tap linkage flag and the parsed check
 * status in user preferences, then signals login success. Server errors set the dialog texts and
 * are routed to different view-model events by error code. Progress is shown first and hidden in
 * the finally block whatever the outcome.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PrepaidEkycCheckStatusResponse
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun vpassLogin(
    viewModel: VpassLoginViewModel, coroutineScope: CoroutineScope, loginId: String?, password: String?) {
    viewModel.showProgress(true)
    try {
        // VpassKYCを実行
        val response = if (loginId != null && password!= null) {
            viewModel.executeOnDispatcher(
                { vpassLoginRequest(loginId,password) },
                coroutineScope)
        } else {
            viewModel.executeOnDispatcher(
                {vpassKycRequest()},
                coroutineScope)
        }
            ?: throw UnexpectedResponseException("Response is unexpectedly null")
        // レスポンスからVpass KYC審査結果を受け取る
        val vpassKycResultResponse = response as PrepaidEkycCheckStatusResponse
        // KYC方法を保存する
        UserPreferences.saveSetting("kycMethod", ActivityOwnerSource.methodName(2))
        // Reached only after the response was non-null and cast to PrepaidEkycCheckStatusResponse;
        // a failed cast would fall into the Throwable handler instead.
        UserPreferences.saveBooleanSetting("canOneTapPointLinkageStatus", true)
        // KYC審査結果をsettingsに保存する
        UserPreferences.saveSetting("ekycCheckStatus",
            ValueParser.parseJudgmentStatus(vpassKycResultResponse.ekyc_check).name)
        // Raised only after every preference above has been written.
        viewModel.loginSuccessEvent.value = true
        AuthViewModel.setEkycMethod(1)
    } catch (e: CancellationException) {
        viewModel.showProgress(false)
    } catch (e: ErrorResponse) {
        viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
        viewModel.errorText = e.error_description
        viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
        // The error description is published for every error code, before the code is routed.
        viewModel.errorDescriptionEvent.value = e.error_description
        // Index errors trigger the charge event, and session errors reset the session. Contract or
        // KYC-ineligibility errors clear canOneTapKycStatus and request a status refresh. Any
        // other code shows the generic error dialog.
        when (e.error_code) {
            "login_delete_index_error", "login_update_index_error", "login_first_index_error" -> {
                viewModel.chargeEvent.value = true
            }
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                viewModel.resetSessionState()
            }
            "cancelled_customer", "mismatch", "unknown_contract_number", "invalid_parameter", "can_not_kyc_vpass", "prepaid_card_uncontracted", -> {
                UserPreferences.saveBooleanSetting("canOneTapKycStatus", false)
                viewModel.statusRefreshEvent.value = true
            }
            else -> {
                viewModel.errorEvent.value = true
            }
        }
        viewModel.showProgress(false)
    } catch (e: Throwable) {
        viewModel.handleError(coroutineScope.toString(), e)
        viewModel.showProgress(false)
    } finally {
        viewModel.showProgress(false)
    }
}

/** Runs the Vpass login as a coroutine block, the form its launchers pass. */
class VpassLoginCoroutine(private val viewModel: VpassLoginViewModel, private val loginId: String?, private val password: String?, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the scope supplied by the launcher together with the stored credentials.
     */
    override suspend fun invoke(scope: CoroutineScope) = vpassLogin(viewModel, scope, loginId, password)
}
