/*
 * Loads promote banner data as a two-state coroutine body, built through create and driven by
 * invokeSuspend. The first pass marks the banner as not loaded and starts the request with the
 * token on the view model's dispatcher; a suspended request resumes the same object at label 1
 * with the response. A usable response has its server response time and banner list stored, clears
 * the banner error and republishes the stored list. ErrorResponse codes either reset the session
 * or show the error while keeping stored banners, and other failures go to handleError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers

/**
 * Coroutine that loads the promote banner info, stores it and publishes it to the view model.
 */
internal class PromoteBannerSuspendLambda(
    val viewModel: AuthViewModel,
    val token: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * 0 before the request starts, 1 after it has been launched; other values are rejected on
     * entry.
     */
    var label = 0
    var savedScope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as PromoteBannerSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = PromoteBannerSuspendLambda(viewModel, token, completion as Continuation<Any?>)
        lambda.savedScope = value
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope: CoroutineScope
        // Only the first pass checks the incoming result here; on resume the response is unwrapped
        // inside the try, so a failed request reaches the catch blocks.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = savedScope as CoroutineScope
        } else {
            result.getOrThrow()
            scope = savedScope as CoroutineScope
        }

        try {
            val outcome: Any?
            if (label == 0) {
                // Marked as not loaded until the new banner data has been stored
                viewModel.promoteLive.value = false

                savedScope = scope
                // Label 1 is recorded before the request starts so a resume continues with the
                // response instead of sending the request again.
                label = 1
                val pending = suspend { viewModel.executeOnDispatcher(
                    PromoteBannerRequest(token),
                    scope
                ) }.startCoroutineUninterceptedOrReturn(this)

                // On suspension the method returns at once and promoteLive stays false until the
                // resumed pass has stored the data.
                if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                outcome = pending
            } else {
                outcome = result.getOrThrow()
            }

            val promoteResponse = outcome as PromoteBannerResponse?

            if (promoteResponse == null || promoteResponse.base_date.isEmpty()) {
                // An empty base_date is treated like a null response, so nothing is stored and
                // promoteLive is not set back to true.
                throw UnexpectedResponseException("Response is unexpectedly null, or data not available")
            }

            val headers: Headers? = promoteResponse.httpHeaders
            if (headers != null) {
                // The date is saved only when this header is present; a missing header leaves the
                // previously stored date unchanged.
                val serverResponseAt: String? = headers.get("Server-Response-At")
                serverResponseAt?.let { UserPreferences.saveSetting("promoteBannerResponseDate", it) }
            }
            UserPreferences.savePromoteBannerItems(promoteResponse.promote_banner_info_list)

            viewModel.promoteBannerError.update(null)
            viewModel.promoteLive.value = true

            val bannerItems = viewModel.promoteBannerEvent
            // The event is filled from storage after saving, so observers get the list as read
            // back from UserPreferences.
            bannerItems.update(UserPreferences.getPromoteBannerItems())
        } catch (e: CancellationException) {
            // cancellation ends the request without further handling
        } catch (e: ErrorResponse) {
            // Seven session-related codes record the message and reset the session without
            // touching promoteBannerError; any other code sets promoteBannerError to the
            // description instead.
            when (e.error_code) {
                "db_access_error",
                "unknown_user",
                "unknown_device",
                "access_token_mismatch",
                "refresh_token_expired",
                "refresh_token_mismatch",
                "access_token_unacquired" -> {
                    viewModel.errorMessage = e.error_description
                    viewModel.resetSessionState()
                }
                else -> {
                    viewModel.promoteBannerError.update(e.error_description)
                    // keep showing the previously stored banners, if any
                    val storedItems = UserPreferences.getPromoteBannerItems()
                    // An empty stored list is not published, so observers keep whatever they last
                    // received.
                    if (!storedItems.isEmpty()) {
                        viewModel.promoteBannerEvent.update(storedItems)
                    }
                }
            }
        } catch (e: Throwable) {
            viewModel.handleError(AppUtils.scopeTag(scope), e)
        }

        return Unit
    }
}
