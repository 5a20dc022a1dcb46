/*
 * Loads the notification push list through the view model and stores its base date and items in
 * SettingsRepository. It then sets the new-notification icon and animation flags and publishes the
 * response to refreshEvents. Any failure becomes view model state. Session-related server codes
 * and token exceptions reset the session, while other server errors and network or unexpected
 * failures put a message into displayUpdates. Account and maintenance failures fire their own live
 * values. The class is itself a suspend function of a CoroutineScope, and the progress indicator
 * is hidden in finally whatever the outcome.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.NotificationPushListResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

internal class NotificationPushLoader(
    private val viewModel: NotificationViewModel, completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates to load, so an instance can be passed wherever a suspend (CoroutineScope) -> Unit
     * block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        try {

            // A result that is not a NotificationPushListResponse fails this cast with
            // ClassCastException, which reaches handleThrowable's else branch and shows the
            // generic other-error message.
            val response = viewModel.executeOnDispatcher(NotificationPushRequest(), scope)
                    as NotificationPushListResponse?

            if (response == null || response.baseDate.isEmpty()) {
                // Thrown inside the try on purpose, so a null response or an empty base date ends
                // in handleThrowable with the other-error message.
                throw UnexpectedResponseException("Response is null or base_date is empty")
            }

            val baseDate = response.baseDate
            SettingsRepository.saveSetting("notificationPushBaseDate", baseDate)

            // The Boolean from saveNotificationPushItems is written to both flags below, so after
            // a successful load the icon flag and the animation flag always hold the same value.
            val shouldDisplayNotificationIcon =
                SettingsRepository.saveNotificationPushItems(response.notificationList)
            SettingsRepository.saveBooleanSetting(
                "IsNewNotificationPush",
                shouldDisplayNotificationIcon
            )

            SettingsRepository.saveBooleanSetting(
                "IsNeedNotificationAnimation",
                shouldDisplayNotificationIcon
            )
            // Set last, so it is reached only when every save above has succeeded.
            viewModel.refreshEvents.value = response
        } catch (e: CancellationException) {
            // Cancellation ends the load without an error dialog
        } catch (e: ErrorResponse) {
            // Title and OK label are fixed strings, while the text comes from the server. They are
            // set for every server error, including the session-reset codes.
            viewModel.errorTitle = viewModel.application
                .getString(R.string.generic_error_dialog_title)
            viewModel.errorText = e.error_description
            viewModel.errorOkLabel = viewModel.application
                .getString(R.string.generic_dialog_ok)

            when (e.error_code) {
                "authorization_code_mismatch",
                "unknown_device",
                "access_token_mismatch",
                "refresh_token_expired",
                "refresh_token_mismatch",
                "authorization_code_expired",
                "device_id_invalid",
                "access_token_unacquired" -> {
                    // These codes reset the session and leave displayUpdates unchanged.
                    viewModel.resetSessionState()
                }

                else -> {
                    // Non-session server errors go through displayUpdates with the server's own
                    // description, not errorEvent.
                    viewModel.displayUpdates.value =
                        e.error_description
                }
            }
        } catch (t: Throwable) {
            handleThrowable(t)
        } finally {
            // Runs on success, cancellation and every failure path.
            viewModel.showProgress(false)
        }
    }

    private fun handleThrowable(t: Throwable) {
        val isTokenError = t is NoAccessTokenException || t is TokenRefreshFailureException
        val ctx = viewModel.application

        if (isTokenError) {
            // Token failures show the exception's own message, falling back to the SMS-auth prompt
            // when the message is null.
            viewModel.errorText =
                t.message ?: ctx.getString(R.string.require_sms_auth_dialog_message)
            viewModel.resetSessionState()
        } else {
            with(viewModel.displayUpdates) {
                // ConnectException is an IOException subclass, so it must stay above the
                // IOException branch to get the no-network message. The account and maintenance
                // branches leave displayUpdates unchanged.
                when (t) {
                    is ConnectException ->
                        value =
                            ctx.getString(R.string.network_common_error_dialog_no_network)

                    is IOException ->
                        value = ctx.getString(R.string.network_common_error_dialog_timeout)

                    is UnexpectedResponseException ->
                        value = ctx.getString(R.string.network_common_error_dialog_other)

                    is InvalidUserAccountException ->
                        viewModel.invalidAccountEvent.value = true

                    is ServerMaintenanceException ->
                        viewModel.maintenanceLive.value = t.message

                    else -> value = ctx.getString(R.string.network_common_error_dialog_other)
                }
            }
        }
    }
}
