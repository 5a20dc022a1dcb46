/*
 * Performs a login with the given id and password as a two-state coroutine body, built through
 * create and driven by invokeSuspend. The first pass shows progress and starts the login on the
 * model's dispatcher; if that suspends, the same object resumes at label 1 with the response. A
 * response records the login and, depending on total_points, either marks the link as done or sets
 * indmoneyYellow. ErrorResponse codes fill the dialog fields and pick one of three state updates,
 * other failures go to handleError, and the error and cancellation paths hide progress themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VpassLoginResponse
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for the Vpass login.
 * Runs the login request on the view model's dispatcher, then handles success/error.
 */
internal class VpassLoginSuspendLambda(
    val model: VpassLoginViewModel,
    val loginId: String,
    val password: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 before the login starts, 1 after it has been launched; other values are rejected on entry.
     */
    var label = 0
    var savedScope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as VpassLoginSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = VpassLoginSuspendLambda(model, loginId, password, completion as Continuation<Any?>)
        lambda.savedScope = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = savedScope as CoroutineScope
        } else {
            result.getOrThrow()
            scope = savedScope as CoroutineScope

            // Progress is shown only on the first pass, after the incoming result is checked, so a
            // resume does not show it again.
            model.showProgress(true)
        }

        try {
            val outcome: Any?
            if (label == 0) {
                savedScope = scope
                // Label 1 is set before the request is launched so a resume takes the else branch
                // and never sends the credentials twice.
                label = 1
                val pending = suspend { model.executeOnDispatcher(
                    { vpassLogin(loginId, password) },
                    scope
                ) }.startCoroutineUninterceptedOrReturn(this)

                // Suspension returns with progress still showing; it is hidden later on the
                // resumed pass's error or empty-points paths.
                if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                outcome = pending
            } else {
                // A failed login rethrows here and is routed to the catch blocks below.
                outcome = result.getOrThrow()
            }

            // Success path
            val response = outcome as VpassLoginResponse?

            if (response == null) {
                throw UnexpectedResponseException("Response is unexpectedly null")
            } else {
                // The vpassLogin flag is saved for any non-null response, before total_points is
                // checked.
                UserPreferences.saveBooleanSetting("vpassLogin", true)
                val totalPoints = response.total_points
                // A null or empty total_points still counts as a login but not as a link:
                // total_points "" sets indmoneyYellow and hides progress, while "120" saves the
                // one-tap and linked status and updates vpassLinked.
                if (!totalPoints.isNullOrEmpty()) {
                    VpassLoginViewModel.handleLinkSuccess(model)
                    UserPreferences.saveBooleanSetting("canOneTapKycStatus", true)
                    UserPreferences.saveVpassSmbcLink(LinkStatus.VPASS_LINKED)
                    model.vpassLinked.update(true)
                } else {
                    val emptyValue = model.indmoneyYellow
                    emptyValue.update(true)
                    model.showProgress(false)
                }
            }
        } catch (e: CancellationException) {
            model.showProgress(false)
        } catch (e: ErrorResponse) {
            // Error path
            model.dialogTitle = model.app.getString(R.string.generic_error_dialog_title)
            model.dialogMessage = e.error_description
            model.dialogButtonText = model.app.getString(R.string.generic_dialog_ok)

            val errorMessage = model.errorMessage
            errorMessage.update(e.error_description)

            // Three index error codes update chanceToWin, three session codes reset the session
            // state, and every other code updates ticketLuckBar; all of them keep the dialog
            // fields and errorMessage set above.
            when (e.error_code) {
                "login_delete_index_error",
                "login_update_index_error",
                "login_first_index_error" -> {
                    val chanceToWin = model.chanceToWin
                    chanceToWin.update(true)
                }
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    model.resetSessionState()
                }
                else -> {
                    val ticketLuckBar = model.ticketLuckBar
                    ticketLuckBar.update(true)
                }
            }

            model.showProgress(false)
        } catch (e: Throwable) {
            model.handleError(AppUtils.scopeTag(scope), e)
            model.showProgress(false)
        }

        return Unit
    }
}
