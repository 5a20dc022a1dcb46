/*
 * Loads campaign banners for CampaignViewModel and turns failures into its live state. loadBanner
 * flags loading and runs a BannerRequest through executeOnDispatcher. It then stores the server
 * date header and the banner list in UserPreferences and publishes the stored items. An
 * ErrorResponse goes to handleErrorResponse and other throwables go to handleFailure. On every
 * path, the finally block clears loading and fires actionEvent.
 */
package app.ui

import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.BannerResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

suspend fun CampaignViewModel.loadBanner(scope: CoroutineScope) {
    try {
        isLoading = true
        val response = executeOnDispatcher(BannerRequest(), scope) as BannerResponse?
        if (response == null || response.base_date.isEmpty()) {
            throw UnexpectedResponseException(
                "Response is unexpectedly null, or data not available"
            )
        }
        // The Server-Response-At header is saved only when both the header map and that key are
        // present. Otherwise the previously saved bannerResponseDate is kept.
        response.httpHeaders?.let { headers ->
            headers["Server-Response-At"]?.let { dateValue ->
                UserPreferences.saveSetting("bannerResponseDate", dateValue)
            }
        }
        UserPreferences.saveBannerItems(response.banner_info_list)
        errorLive.value = null
        // The published items are read back from UserPreferences instead of being taken from the
        // response, so the live value matches what was stored. errorLive is cleared just before.
        bannerItemsLive.value = UserPreferences.getBannerItems()
    } catch (cancelled: CancellationException) {
        // cancelled; nothing to report
    } catch (error: ErrorResponse) {
        handleErrorResponse(error)
    } catch (failure: Throwable) {
        handleFailure(failure)
    } finally {
        // This runs after success, error responses, failures and cancellation alike.
        isLoading = false
        actionEvent.value = Unit
    }
}

private fun CampaignViewModel.handleFailure(failure: Throwable) {
    val resources = app
    // ConnectException must be tested before IOException because it is a subclass of IOException.
    // If the order were swapped, a no-network failure would show the timeout text.
    when (failure) {
        is NoAccessTokenException, is TokenRefreshFailureException -> {
            // When the exception has no message, errorText falls back to the SMS authentication
            // prompt before the session is reset.
            errorText = failure.message
                ?: resources.getString(R.string.require_sms_auth_dialog_message)
            resetSessionState()
        }

        is ConnectException -> {
            errorLive.value =
                resources.getString(R.string.network_common_error_dialog_no_network)
        }

        is IOException -> {
            errorLive.value =
                resources.getString(R.string.network_common_error_dialog_timeout)
        }

        is UnexpectedResponseException -> {
            errorLive.value = resources.getString(R.string.network_common_error_dialog_other)
        }

        is InvalidUserAccountException -> {
            invalidAccountEvent.value = true
        }

        is ServerMaintenanceException -> {
            maintenanceLive.value = failure.message
        }

        else -> {
            AppUtils.describeScope(this)
            failure.message ?: "${failure.javaClass.simpleName}: no error message"
            // Any failure not matched above shows the generic "other" network error.
            errorLive.value = resources.getString(R.string.network_common_error_dialog_other)
        }
    }
}

private fun CampaignViewModel.handleErrorResponse(error: ErrorResponse) {
    // The seven authorization, device and token codes store the description in errorText and reset
    // the session. Every other code shows the description in errorLive and falls back to the
    // cached banners.
    when (error.error_code) {
        "authorization_code_mismatch",
        "unknown_device",
        "refresh_token_expired",
        "refresh_token_mismatch",
        "authorization_code_expired",
        "device_id_invalid",
        "access_token_unacquired" -> {
            errorText = error.error_description
            resetSessionState()
        }

        else -> {
            errorLive.value = error.error_description
            val fallbackItems = UserPreferences.getBannerItems()
            // The cached list is published only when it is non-empty, so an empty cache leaves
            // bannerItemsLive unchanged.
            if (fallbackItems.isNotEmpty()) {
                bannerItemsLive.value = fallbackItems
            }
        }
    }
}
