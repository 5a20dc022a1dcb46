package app.ui

import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The SMS code screen's "resend" button: sends the code request again for the stored number in the
 * resend mode of the current auth context (SendSmsCodeAction does the request and its errors).
 */
class ResendSmsCodeTask(
    private val viewModel: StateViewModel,
    private val phoneNumber: String,
    private val mode: SmsCodeRequest.Mode,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = SendSmsCodeAction(viewModel, phoneNumber, mode)(scope)
}
