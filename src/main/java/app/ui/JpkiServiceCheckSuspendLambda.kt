/*
 * Runs the service check as a two-state coroutine body. invoke builds a fresh instance through
 * create, carrying the view model and scope, then drives invokeSuspend. On the first pass (label
 * 0) it shows progress, records label 1 and starts the dispatcher call; if that call suspends, the
 * same object is resumed later with its result and continues in the label-1 branch. The response
 * goes to handleCheckResponse, ErrorResponse codes are mapped to session or dialog state in place,
 * and any other throwable goes to handleThrowable. Progress is hidden on every path that completes
 * rather than suspends, and before rethrowing from a handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.JpkiServiceCheckResponse
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for the JPKI service check.
 */
internal class JpkiServiceCheckSuspendLambda(
    val jpkiViewModel: JpkiViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Resume point: 0 before the request starts, 1 once it has been launched; any other value is
     * rejected on entry to invokeSuspend.
     */
    var label = 0
    /**
     * Holds the scope given to create, cast back to CoroutineScope on each entry so the resumed
     * pass works with the same scope.
     */
    var savedScope: Any? = null

    /**
     * Each call builds a new instance through create instead of reusing this one, so every run
     * starts at label 0 with the given scope.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as JpkiServiceCheckSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = JpkiServiceCheckSuspendLambda(jpkiViewModel, completion as Continuation<Any?>)
        lambda.savedScope = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val scope: CoroutineScope
        // A resumed pass with label 1 only restores the scope here; its result is unwrapped later
        // inside the try, so a failed request reaches the catch blocks.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = savedScope as CoroutineScope
        } else {
            // On the first pass the incoming result is only checked, so a failure handed to the
            // first run throws before progress is shown.
            result.getOrThrow()
            scope = savedScope as CoroutineScope
        }
        // Application context used to read dialog strings in both error paths.
        val context: Context = jpkiViewModel.app
        try {
            val response: Any?
            if (label == 0) {
                jpkiViewModel.showProgress(true)

                savedScope = scope
                // Label 1 is recorded before the request starts so that a later resume takes the
                // else branch below instead of sending the request again.
                label = 1
                val pending = suspend { jpkiViewModel.executeOnDispatcher(
                    { jpkiServiceCheck() },
                    scope
                ) }.startCoroutineUninterceptedOrReturn(this)
                // When the request suspends, the method returns at once with progress still
                // showing; the response handling and the final hide run only on the resumed pass.
                if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                response = pending
            } else {
                // getOrThrow rethrows a failed request's exception here, so it goes through the
                // same catch blocks as a failure on the first pass.
                response = result.getOrThrow()
            }
            handleCheckResponse(response as JpkiServiceCheckResponse?, unit)
        } catch (e: CancellationException) {
            // cancellation only hides the progress
        } catch (e: ErrorResponse) {
            try {
                jpkiViewModel.errorTitle = context.getString(R.string.generic_error_dialog_title)
                jpkiViewModel.errorMessage = e.error_description
                // Three session codes set an OK label and flag sessionStatus, while every other
                // code publishes a dialog with a close button; for example unknown_device updates
                // sessionStatus with true and leaves titleState untouched.
                when (e.error_code) {
                    "unknown_device",
                    "access_token_mismatch",
                    "access_token_unacquired" -> {
                        jpkiViewModel.errorOkLabel = context.getString(R.string.generic_dialog_ok)
                        jpkiViewModel.sessionStatus.update(true)
                    }
                    else -> {
                        val errorDialogContents = ErrorDialogContents(
                            context.getString(R.string.generic_error_dialog_title),
                            e.error_description,
                            context.getString(R.string.generic_dialog_close)
                        )
                        jpkiViewModel.titleState.update(errorDialogContents)
                    }
                }
            } catch (t: Throwable) {
                // If setting the error state itself throws, progress is hidden before the
                // exception leaves, because the hide step at the end would be skipped.
                jpkiViewModel.showProgress(false)
                throw t
            }
        } catch (ex: Throwable) {
            try {
                handleThrowable(ex, scope)
            } catch (t: Throwable) {
                jpkiViewModel.showProgress(false)
                throw t
            }
        }

        jpkiViewModel.showProgress(false)
        return unit
    }

    /**
     * A null response is thrown to the outer catch. Otherwise status and the last response time
     * are stored before any UI update; status "0" publishes the access token and name_kana pair to
     * footerState, and any other status, such as "1", only signals iconState.
     */
    private fun handleCheckResponse(response: JpkiServiceCheckResponse?, unit: Unit) {
        if (response == null) {
            throw UnexpectedResponseException("Response is null or usage_reception_number is not provided")
        }

        UserPreferences.saveSetting("jpkiStatus", response.status)
        UserPreferences.saveSetting(
            "lastJpkiServiceApiCallAt",
            UserPreferences.getBffLastResponseAt()
        )

        if (response.status == "0") {
            jpkiViewModel.footerState.update(PairValue(response.access_token, response.name_kana))
        } else {
            jpkiViewModel.iconState.update(unit)
        }
    }

    /**
     * Order of the checks matters: ConnectException is tested before IOException because it is
     * itself an IOException, so a refused connection shows the no-network message, other IO errors
     * such as a socket timeout show the timeout message, and anything else gets the
     * unexpected-error dialog.
     */
    private fun handleThrowable(ex: Throwable, scope: CoroutineScope) {
        val context: Context = jpkiViewModel.app
        if (ex is NoAccessTokenException || ex is TokenRefreshFailureException ||
            ex is InvalidUserAccountException || ex is ServerMaintenanceException
        ) {
            // account, token and maintenance errors go to the view model's common handling
            jpkiViewModel.handleAuthError(AppUtils.scopeTag(scope), ex)
            return
        }

        if (ex is ConnectException) {
            val title = context.getString(R.string.generic_error_dialog_title)
            val message = context.getString(R.string.network_common_error_dialog_no_network)
            val ok = context.getString(R.string.generic_dialog_ok)
            jpkiViewModel.titleState.update(ErrorDialogContents(title, message, ok))
        } else if (ex !is IOException) {
            if (ex is UnexpectedResponseException) {
                AuthViewModel.showUnexpectedErrorDialog(jpkiViewModel, ex)
            } else {
                AuthViewModel.showUnexpectedErrorDialog(jpkiViewModel, ex)
            }
        } else {
            val title = context.getString(R.string.generic_error_dialog_title)
            val message = context.getString(R.string.network_common_error_dialog_timeout)
            val ok = context.getString(R.string.generic_dialog_ok)
            jpkiViewModel.titleState.update(ErrorDialogContents(title, message, ok))
        }
    }
}
