package app.ui

import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phone number change's "resend the code" click (ClickHandler3): asks for the SMS code again
 * for the number being registered (SmsCodeResendJob); a refused request opens the error dialog.
 */
class ErrorDialogContinuation(private val viewModel: TextValidationViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hidden again in finally on every path, cancellation included.
        viewModel.showProgress(true)
        try {
            SmsCodeResendJob(viewModel).resend()
        } catch (e: CancellationException) {
            return
        } catch (e: ErrorResponse) {
            viewModel.handleErrorResponse(e, true)
        } catch (e: Throwable) {
            viewModel.handleError(AppUtils.getTag(scope), e)
        } finally {
            viewModel.showProgress(false)
        }
    }
}
