/*
 * Runs the OPC creation request for the charge form: it shows progress, runs the call through the
 * view model's dispatcher helper and stores the encrypted data in bindingValue. An ErrorResponse
 * fills the dialog fields, then either resets the session for the three session codes or raises
 * errorEvent. Cancellation is ignored and any other failure goes to handleError. The progress
 * indicator is hidden in finally on every path.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.CreateOpcResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

private suspend fun createOpcContinuation(
    viewModel: ChargeFormState,
    coroutineScope: CoroutineScope,
) {
    viewModel.showProgress(true)
    try {
        val createOpcResponse: CreateOpcResponse? =
            viewModel.executeOnDispatcher(
                CreateOpcCall(viewModel),
                coroutineScope
            ) as CreateOpcResponse?
        if (createOpcResponse == null || createOpcResponse.opc_encrypted_data.isEmpty()) {
            // Both a null response and empty data are treated as failures.
            throw UnexpectedResponseException("CreateOpcResponse or data is unexpectedly null")
        }
        viewModel.bindingValue.value = createOpcResponse.opc_encrypted_data
    } catch (e: CancellationException) {
        // 何もせず終了する
    } catch (e: ErrorResponse) {
        viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
        viewModel.errorText = e.error_description
        viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
        // The session-related codes reset state instead of raising the error dialog event.
        when (e.error_code) {
            "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                viewModel.resetSessionState()
            }
            else -> viewModel.errorEvent.value = true
        }
    } catch (e: Throwable) {
        viewModel.handleError(coroutineScope.TAG, e)
    } finally {
        viewModel.showProgress(false)
    }
}

/** Runs the OPC creation as a coroutine block, the form its launchers pass. */
class CreateOpcContinuation(private val viewModel: ChargeFormState, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createOpcContinuation(viewModel, scope)
}
