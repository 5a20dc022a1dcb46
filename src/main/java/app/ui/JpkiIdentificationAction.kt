/*
 * Runs a JPKI identity check as a suspendable action over a PointExchangeViewModel. It shows
 * progress, gets a one-time key, Base64-encodes the signature data and builds a
 * JpkiIdentificationRequest from the view model's inputs, then runs jpkiIdentification through
 * executeOnDispatcher. A normal return and the jpki_identification_confirmed error code both end
 * in markCompleted. Other ErrorResponse codes and exceptions are mapped onto the view model's
 * dialog, event and session fields, and the progress indicator is cleared whatever the outcome.
 */
package app.ui

import android.util.Base64
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.request.JpkiIdentificationRequest
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * JPKI 本人確認の API 呼び出しを担当するアクションクラス。
 *
 * @param viewModel 状態管理とヘルパーメソッドの提供者
 * @param jpkiCode JPKI認証コード
 * @param signedDoc 署名済みドキュメント（null可）
 * @param certificateForSign 署名用証明書（null可）
 */
class JpkiIdentificationAction(
    private val viewModel: PointExchangeViewModel,
    private val jpkiCode: String,
    private val signedDoc: ByteArray?,
    private val certificateForSign: ByteArray?,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * JPKI 本人確認処理を実行する。
     * 状態管理は ViewModel のメソッド・プロパティ経由で直接変更する。
     *
     * @param lifecycleScope 処理を実行する CoroutineScope
     */
    override suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        viewModel.showProgress(true)
        // Reset before any network work, so a failed or cancelled attempt leaves the flag false as
        // far as this method is concerned.
        viewModel.exchangeConfirmed = false
        // Starts as true and is handed to jpkiIdentification through the lambda below; this method
        // reads it only in the not_sms_authenticated branch.
        val failed = BooleanHolder().apply { value = true }

        try {
            // If fetching the one-time key throws, no request is built and the matching catch
            // branch below handles the exception.
            val token = viewModel.fetchOneTimeKey(lifecycleScope)

            // JPKI のリクエストパラメータを Base64 エンコード
            val jpkiType = Base64.encodeToString(
                "JapanesePublicKeyInfrastructure".toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            // A null signed document or certificate is sent as an empty string rather than left
            // out, and NO_WRAP keeps each encoding on a single line with no line breaks.
            val encodedSignedDoc = signedDoc?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""
            val encodedCert = certificateForSign?.let { Base64.encodeToString(it, Base64.NO_WRAP) } ?: ""

            // Arguments are positional, so their order must match the request's constructor; the
            // fourth input is sent with every slash removed, so "12/34" becomes "1234".
            val request = JpkiIdentificationRequest(
                jpkiCode,
                jpkiType,
                encodedSignedDoc,
                encodedCert,
                viewModel.fourthInput.value.toString().replace("/", ""),
                viewModel.thirdInput.value.toString(),
                viewModel.nameKana,
                viewModel.fifthInput.value.toString()
            )

            viewModel.executeOnDispatcher(
                { jpkiIdentification(failed, token, request) },
                lifecycleScope
            )
            // Reached only when executeOnDispatcher returns without throwing.
            PointExchangeViewModel.markCompleted(viewModel)
        } catch (e: CancellationException) {
            // キャンセル時はエラー表示を行わない
        } catch (existingError: ErrorResponse) {
            // Every server error sets the title and the server's own description; the when below
            // only picks the button label and which flag is raised.
            viewModel.errorTitle = viewModel.app.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = existingError.error_description

            when {
                // With failed still true, this code takes the session-status path; if failed is
                // false, none of the later codes match, so it falls to the else branch and shows
                // an error dialog with the close label.
                failed.value && existingError.error_code == "not_sms_authenticated" -> {
                    viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
                    viewModel.sessionStatus.value = true
                }
                // This code counts as success, so the flow completes as on a normal return,
                // although errorTitle and errorText have already been set above.
                existingError.error_code == "jpki_identification_confirmed" -> {
                    PointExchangeViewModel.markCompleted(viewModel)
                }
                // These device and access-token codes share the same session-status handling as an
                // unauthenticated SMS state.
                existingError.error_code == "unknown_device" ||
                existingError.error_code == "access_token_mismatch" ||
                existingError.error_code == "device_id_invalid" ||
                existingError.error_code == "access_token_unacquired" -> {
                    viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_ok)
                    viewModel.sessionStatus.value = true
                }
                else -> {
                    viewModel.errorOkLabel = viewModel.app.getString(R.string.generic_dialog_close)
                    viewModel.errorEvent.value = true
                }
            }
        } catch (e: Throwable) {
            // 例外の種類に応じてエラー表示を切り替える
            when {
                // Cancellation and ErrorResponse are caught earlier, so they never reach this
                // when.
                e is NoAccessTokenException ||
                e is TokenRefreshFailureException ||
                e is InvalidUserAccountException ||
                e is ServerMaintenanceException -> {
                    viewModel.handleAuthError(lifecycleScope.toString(), e)
                }
                // This check must stay before the IOException one, because ConnectException is a
                // subclass of IOException and swapping them would show the timeout message for a
                // missing connection.
                e is ConnectException -> {
                    val ctx = viewModel.app
                    viewModel.events.value = ErrorDialogContents(
                        ctx.getString(R.string.generic_error_dialog_title),
                        ctx.getString(R.string.network_common_error_dialog_no_network),
                        ctx.getString(R.string.generic_dialog_ok)
                    )
                }
                e is IOException -> {
                    val ctx = viewModel.app
                    viewModel.events.value = ErrorDialogContents(
                        ctx.getString(R.string.generic_error_dialog_title),
                        ctx.getString(R.string.network_common_error_dialog_timeout),
                        ctx.getString(R.string.generic_dialog_ok)
                    )
                }
                e is UnexpectedResponseException -> {
                    AuthViewModel.showUnexpectedErrorDialog(viewModel, e)
                }
                else -> {
                    AuthViewModel.showUnexpectedErrorDialog(viewModel, e)
                }
            }
        } finally {
            // Runs on every path, including cancellation, so the progress indicator is not left
            // showing.
            viewModel.showProgress(false)
        }
    }
}
