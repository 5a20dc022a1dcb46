/*
 * Runs a Vpass login as a suspend block in a caller's coroutine scope. It shows progress, asks for
 * key material through one of two requests chosen by kycEnabled and uses it to encrypt the login
 * ID and password. The KYC path hands the encrypted pair to a separate coroutine on the app scope,
 * while the other path stores the pair in settings and logs in at once. Server errors fill the
 * dialog fields or reset the session, and progress is hidden on every exit.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.common.EncryptDevice
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VpassLinkKeyResponse
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class VpassLoginJob(private val viewModel: VpassLoginViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.showProgress(true)
        try {
            // Both requests run through executeOnDispatcher with the caller's scope, and the
            // result is cast to a nullable VpassLinkKeyResponse.
            val response: VpassLinkKeyResponse? =
                (if (vm.kycEnabled)
                    vm.executeOnDispatcher(RequestVpassLinkKycLambda(), scope)
                else
                    vm.executeOnDispatcher({ requestVpassLinkKeyCoroutine() }, scope)) as VpassLinkKeyResponse?

            if (response == null) {
                // A null response becomes an exception, so it reaches the catch blocks below
                // instead of failing on a field read.
                throw UnexpectedResponseException("Response is unexpectedly null")
            }

            // The ID and the password each get their own key and IV pair from the response, used
            // in that pairing below.
            val idKey = EncryptDevice.hexToBytes(response.vpass_id_key)
            val idIv = EncryptDevice.hexToBytes(response.vpass_id_iv)
            val pKey = EncryptDevice.hexToBytes(response.vpass_p_key)
            val pIv = EncryptDevice.hexToBytes(response.vpass_p_iv)

            // Calling toString() on a null field value yields the text "null" instead of throwing,
            // so that text is encrypted like any input.
            val encryptedId = EncryptDevice.encode(
                EncryptDevice.encrypt(vm.loginIdField.value.toString(), idKey, idIv)
            )
            val encryptedPw = EncryptDevice.encode(
                EncryptDevice.encrypt(vm.passwordField.value.toString(), pKey, pIv)
            )

            // The loading event is raised before either login path starts.
            vm.loadingEvent.value = true

            if (vm.kycEnabled) {
                // Launched on the app scope, so this login is not tied to the caller's scope, and
                // this path stores nothing in settings.
                vm.app.scope.launch(block = VpassLoginCoroutine(vm, encryptedId, encryptedPw))
            } else {
                // The encrypted values are saved before loginWith runs.
                SettingsRepository.saveSetting("vpassLoginId", encryptedId)
                SettingsRepository.saveSetting("vpassLoginPw", encryptedPw)
                VpassLoginViewModel.loginWith(vm, encryptedId, encryptedPw)
            }
        } catch (e: CancellationException) {
            // Cancellation ends the login silently.
        } catch (e: ErrorResponse) {
            // The dialog fields are set for every ErrorResponse, but only codes outside the list
            // below raise errorEvent.
            vm.errorTitle = vm.app.getString(R.string.generic_error_dialog_title)
            vm.errorText = e.error_description
            vm.errorOkLabel = vm.app.getString(R.string.generic_dialog_ok)
            when (e.error_code) {
                "not_sms_authenticated", "unknown_device", "access_token_unacquired", "access_token_mismatch" -> {
                    // These codes send the user back to tab 0 and reset the session without
                    // showing the dialog.
                    vm.selectedTabIndex = 0
                    vm.resetSessionState()
                }
                else -> {
                    vm.errorEvent.value = true
                }
            }
        } catch (t: Throwable) {
            // Every other failure, including the null-response exception unless it is an
            // ErrorResponse, goes to handleError with a message built from the scope.
            vm.handleError(errorMessageOf(scope), t)
        } finally {
            // Runs after success, error and cancellation alike, so progress never stays visible.
            vm.showProgress(false)
        }
    }
}
