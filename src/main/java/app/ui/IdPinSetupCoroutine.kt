/*
 * Sets a user's ID/PIN: it fetches a fresh device id and an encryption key and IV, encrypts the
 * PIN, and sends it along with that device id. Progress is shown for the whole call and hidden in
 * finally on every path, and isDirty ends true only when the send returned without throwing.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.common.EncryptDevice
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.request.IdPinRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.IdPinKeyResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun CardInputViewModel.setupIdPin(scope: CoroutineScope, idPin: String) {
    showProgress(true)

    isDirty = false

    try {
        // deviceIdを再取得
        val deviceId = fetchOneTimeKey(scope)

        //IdPinの暗号化用のキーを取得
        val keyResult: IdPinKeyResponse? = executeOnDispatcher(PinKeyRequestCoroutine(), scope) as IdPinKeyResponse?
        keyResult?.let {
            // The key and IV from the key response are decoded to bytes, the PIN is encrypted with
            // them, and the result is encoded back to a string for the request body.
            val key = EncryptDevice.decodeBytes(it.id_pin_number_key)
            val iv = EncryptDevice.decodeBytes(it.id_pin_number_iv)
            val idPinEncrypted = EncryptDevice.encrypt(idPin, key, iv)
            val idPinEncryptedString = EncryptDevice.encodeToString(idPinEncrypted)

            // IdPinを送信します。
            executeOnDispatcher({
                val idPinRequest = IdPinRequest(idPinEncryptedString)
                DefaultInstance.INSTANCE.createService(true, true, mapOf("device_id" to deviceId)).requestIdPin(idPinRequest)
            }, scope)

            setAnalyticsUserProperty("id_pin_settings", "done")

            isDirty = true
        }
            ?: throw UnexpectedResponseException("SecurePasswordApi.IdPinKeyResponse is unexpectedly null")
    } catch (ex: ErrorResponse) {
        // A null key response throws before anything is sent; an ErrorResponse fills the error
        // dialog's title, the server's text and the OK label, then its error_code picks the
        // follow-up.
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorText = ex.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)

        when(ex.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                resetSessionState()
            }
            "device_id_invalid", "device_id_expired" -> {
                sessionStatus.value = true
            }
            "id_pin_invalid_status", "id_pin_lock" -> {
                // PIN status or lock errors also set isLoading before raising errorEvent; any code
                // not listed only raises errorEvent.
                isLoading = true
                errorEvent.value = true
            }
            else -> {
                errorEvent.value = true
            }
        }
    } catch (ex: Throwable) {
        handleError(tagOf(scope), ex)
    } finally {
        showProgress(false)
    }
}

/** Runs the ID/PIN set-up as a coroutine block, the form its launchers pass. */
class IdPinSetupCoroutine(private val viewModel: CardInputViewModel, private val idPin: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setupIdPin(scope, idPin)
}
