/*
 * Loads common settings through the view model, publishes them to live data, then picks the
 * follow-up state. A forced version-up level ends the run early; otherwise the settings are saved
 * and prepaid availability picks between reload signals and clearing maintenance. Each failure
 * kind resets the display flag and sets polling or maintenance state.
 */
package app.ui

import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun CommonSettingsCoroutine(view: AuthViewModel, refreshAfter: Boolean, scope: CoroutineScope) {
    if (view.isDialogShown) {
        // Pairs with the decrement in finally; both check isDialogShown, and paths that clear the
        // flag reset requestCounter to 0 instead.
        AuthViewModel.updateRequestCount(view, true)
    }

    try {
        val commonSettings = view.executeRequest({ loadCommonSettings() }, scope) as CommonSettingsResponse?
            ?: throw UnexpectedResponseException("CommonSettingsResponse is unexpectedly null")
        // A missing version_up_mode is logged and treated as NONE, so the normal save path still
        // runs.
        val forcedLevel = if (commonSettings.version_up_mode != null) {
            ValueParser.parseForcedLevel(commonSettings.version_up_mode)
        } else {
            DisplayUtils.recordException(
                AppUtils.getString(scope),
                UnexpectedResponseException("version_up_mode value is missing in response from common_settings API")
            )
            VersionUpMode.NONE
        }

        // Published before the forced-level check, so observers get the response even when it is
        // never saved.
        view.cardIssueLive.setValue(commonSettings)
        if (forcedLevel != VersionUpMode.NONE) {
            if (view.isDialogShown) {
                view.isDialogShown = false
                view.isSessionActive = false
                view.requestCounter.update(0)
            }

            return
        }

        UserPreferences.saveCommonSettings(commonSettings)
        if (UserPreferences.isAvailableAllPrepaid()) {
            view.tpointLive.setValue(true)
            view.pollingLive.setValue(true)
            AuthViewModel.reloadEvent.setValue(Unit)
        } else {
            view.maintenanceLive.setValue(null)
        }
    } catch (e: CancellationException) {
        UserPreferences.saveBooleanSetting("is_smbcnikko_display", false)
        view.pollingLive.setValue(true)
        throw e
    } catch (e: ErrorResponse) {
        UserPreferences.saveBooleanSetting("is_smbcnikko_display", false)
        view.tpointLive.setValue(false)
        view.pollingLive.setValue(true)
    } catch (e: ServerMaintenanceException) {
        view.isDialogShown = false
        view.isSessionActive = false
        view.requestCounter.update(0)
        UserPreferences.saveBooleanSetting("is_smbcnikko_display", false)
        view.maintenanceLive.setValue(e.message)
    } catch (e: Throwable) {
        UserPreferences.saveBooleanSetting("is_smbcnikko_display", false)
        view.tpointLive.setValue(false)
        view.pollingLive.setValue(true)
    } finally {
        if (view.isDialogShown) {
            AuthViewModel.updateRequestCount(view, false)
        }

        // Reads the stored prepaid flag, which on early-return or failure paths still reflects
        // earlier saved settings.
        if (refreshAfter && UserPreferences.isAvailableAllPrepaid()) {
            view.updatePollingKeys()
        }
    }
}
