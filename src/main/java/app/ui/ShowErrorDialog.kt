/*
 * Wraps the prepaid user verification for a PasscodeResetViewModel in a progress indicator, and
 * verifyUserInfo is its only entry point. The finally block hides the progress on success, on
 * cancellation and on every error. On success, submitting is enabled. On an ErrorResponse, the
 * dialog fields are filled, and then the code either resets the session or raises errorEvent. Any
 * other failure goes to handleError.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private class ShowErrorDialog(
    private val owner: PasscodeResetViewModel
) {
    /**
     * サービス処理
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // サービス処理
        owner.showProgress(true)
        try {
            try {
                // サービス
                owner.executeOnDispatcher({ prepaidVerifyUser(owner) }, scope)

                // This is reached only if verification returns without throwing.
                owner.submitEnabled.value = true
            } catch (e: CancellationException) {
                // キャンセル
            } catch (e: ErrorResponse) {
                // 値参照
                val errorCode = e.error_code

                // ダイアログメッセージの設定
                owner.errorTitle = owner.application.getString(R.string.generic_error_dialog_title)
                // The server's error_description is shown to the user as it is.
                owner.errorText = e.error_description
                owner.errorOkLabel = owner.application.getString(R.string.generic_dialog_ok)
                when (errorCode) {
                    "unknown_device",
                    "access_token_mismatch",
                    "access_token_unacquired",
                        -> {
                        // The dialog fields are already set on this path, but errorEvent is not
                        // raised, so no dialog is shown from here.
                        owner.resetSessionState()
                    }
                    else -> {
                        // ダイアログを表示するための通知を発行
                        owner.errorEvent.value = true
                    }
                }
            } catch (e: Throwable) {
                // 例外処理
                owner.handleError(AppUtils.describe(scope), e)
            }
        } finally {
            // プログレス非表示
            owner.showProgress(false)
        }
    }
}

/** Runs the user-info (phone number and birth date) verification for [owner] in [scope]; VerifyUserInfoCoroutine calls it. */
suspend fun verifyUserInfo(owner: PasscodeResetViewModel, scope: CoroutineScope): Unit = ShowErrorDialog(owner)(scope)
