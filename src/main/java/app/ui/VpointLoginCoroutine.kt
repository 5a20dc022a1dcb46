/*
 * Loads the point balance for one link type through the view model and turns any failure into
 * view-model state for the UI. run shows progress, calls the fetch that matches loginType, and on
 * success clears the shared error message. ErrorResponse failures are sorted by error_code into
 * session resets, cache clears, relink events or dialog events, and any other throwable becomes a
 * timeout message. Every path, including the early returns and cancellation, ends in finishLoading
 * through finally, and the constructor flags decide which UI steps run.
 */
package app.ui

import android.webkit.CookieManager
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The nullable flags act only when exactly true, except showErrorDialog, where null makes
 * finishLoading skip the first banner check.
 */
class VpointLoginCoroutine(
    private val showLoading: Boolean,
    private val viewModel: AuthViewModel,
    private val loginType: LinkStatus,
    private val showErrorDialog: Boolean?,
    private val dismissOnLink: Boolean?,
    private val showTimeoutDialog: Boolean?
) {
    /**
     * Maps a stored link status to a fixed preset string for checkPromoteBanner; any other status,
     * including null, gives an empty string.
     */
    private fun linkPreset(status: LinkStatus?): String = when (status) {
        LinkStatus.SMBC_LINKED -> "01000000000000000000"
        LinkStatus.VPASS_LINKED -> "10000000000000000000"
        else -> ""
    }

    /**
     * Runs after every outcome of run and hides progress only if run showed it. balanceChanged is
     * reset before the banner check, so that block runs once per change. The timeout block is
     * separate, so both blocks can run and pointsLoaded can be emitted twice.
     */
    private fun finishLoading(vm: AuthViewModel) {
        if (showLoading) vm.showProgress(false)
        if (vm.balanceChanged) {
            vm.balanceChanged = false
            val preset = linkPreset(UserPreferences.getLinkStatus())
            // showErrorDialog is passed straight through, so the check needs it non-null;
            // pointsLoaded still fires when it is null.
            if (AuthViewModel.isCreditCardIssueBannerVisible() && showErrorDialog != null) {
                vm.checkPromoteBanner(preset, showErrorDialog)
            }
            AuthViewModel.pointsLoaded.setValue(Unit)
        }
        if (showTimeoutDialog == true) {
            val preset = linkPreset(UserPreferences.getLinkStatus())
            if (AuthViewModel.isCreditCardIssueBannerVisible()) {
                // This path always passes false, whatever showErrorDialog holds.
                vm.checkPromoteBanner(preset, false)
            }
            AuthViewModel.pointsLoaded.setValue(Unit)
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        if (showLoading) vm.showProgress(true)
        try {
            // progressEvent fires only when no balance text is shown, such as on a first load or
            // after an error path has set the text to "".
            if (vm.pointBalanceText.value.isNullOrEmpty()) {
                vm.progressEvent.setValue(Unit)
            }
            // Any other status fetches nothing but still reaches the success steps below.
            when (loginType) {
                LinkStatus.VPASS_LINKED -> AuthViewModel.fetchVpassPoints(vm, scope, showErrorDialog)
                LinkStatus.SMBC_LINKED -> AuthViewModel.fetchSmbcPoints(vm, scope, showErrorDialog)
                LinkStatus.TPOINT_LINKED -> AuthViewModel.fetchTpointPoints(vm, scope)
                else -> Unit
            }
            val isLinked = loginType == LinkStatus.VPASS_LINKED || loginType == LinkStatus.SMBC_LINKED
            // The one-shot setting is cleared only after a Vpass or SMBC load succeeds while the
            // view model reports a point link.
            if (isLinked && vm.isPointLinked() && UserPreferences.isSettingTrue("shouldShowTidLinkDialog")) {
                UserPreferences.saveBooleanSetting("shouldShowTidLinkDialog", false)
            }
            AuthViewModel.pointsLoaded.setValue(Unit)
            AuthViewModel.errorMessage = null
        } catch (e: CancellationException) {
            // cancellation ends the load silently; cleanup runs in finally
        } catch (ex: ErrorResponse) {
            // Every ErrorResponse first gets default dialog texts and a cleared balance; some
            // codes below overwrite the title or the OK label.
            vm.errorTitle = vm.app.getString(R.string.generic_error_dialog_title)
            vm.errorText = ex.error_description
            vm.errorOkLabel = vm.app.getString(R.string.generic_dialog_ok)
            UserPreferences.saveLongSetting("vpointBalance", null)
            vm.pointBalanceText.setValue("")
            when (ex.error_code) {
                "unknown_device", "access_token_mismatch", "access_token_unacquired" -> {
                    // Session errors move the UI back to the first tab before resetting the
                    // session.
                    vm.selectedTabIndex = 0
                    vm.resetSessionState()
                }
                "login_delete_index_error", "login_update_index_error", "login_first_index_error" -> {
                    if (UserPreferences.isVpassLinked()) {
                        AuthViewModel.clearVpointCache(false)
                        // For Vpass-linked users the pendingLinkRefresh guard lets indexErrorEvent
                        // fire only once; unlinked users get it on every such error.
                        if (!vm.pendingLinkRefresh) {
                            vm.pendingLinkRefresh = true
                            vm.indexErrorEvent.setValue(true)
                        }
                    } else {
                        vm.indexErrorEvent.setValue(true)
                    }
                }
                "ccc_not_link" -> {
                    // With dismissOnLink true the load is relaunched instead of tearing the
                    // linkage down.
                    if (dismissOnLink == true) {
                        AuthViewModel.launchWithProgress(vm)
                    } else {
                        UserPreferences.saveSetting("tpointExpirationDate", "")
                        UserPreferences.saveSetting("tpointExchangeRate", "")
                        vm.errorOkLabel = vm.app.getString(R.string.generic_dialog_close)
                        vm.resetLinkage()
                        vm.tokenLive.setValue(true)
                        AuthViewModel.pointsLoaded.setValue(Unit)
                        // Passing null means no callback is notified when the cookies are removed.
                        CookieManager.getInstance().removeAllCookies(null)
                    }
                }
                "direct_not_link", "need_point_pack_contract", "unauthorized" -> {
                    // This group returns early, so errorMessage keeps its previous value; finally
                    // still runs finishLoading.
                    AuthViewModel.clearSmbcCache(true)
                    vm.resetLinkage()
                    vm.errorTitle = vm.app.getString(R.string.smbc_point_need_contract_error_title)
                    vm.tokenLive.setValue(true)
                    AuthViewModel.pointsLoaded.setValue(Unit)
                    // these errors skip the shared error message below
                    return
                }
                "not_applicable_card", "not_applicable_user" -> {
                    val linked = UserPreferences.isVpassLinked()
                    if (linked) {
                        AuthViewModel.clearVpointCache(false)
                        // Same once-only guard as above, here using pendingRefresh and
                        // dialogTitleLive.
                        if (!vm.pendingRefresh) {
                            vm.pendingRefresh = true
                            vm.dialogTitleLive.setValue(true)
                        }
                    } else {
                        vm.dialogTitleLive.setValue(true)
                    }
                }
                "vpass_id_login_disabled", "site_difference", "password_flag_disabled",
                "password_error_count_exceed", "invalid_character", "cancel_expiration",
                "vpass_unusable", "group_company_different", "password_invalid",
                "id_mismatch", "user_id_flg_disabled", "card_expired",
                "company_code_difference" -> {
                    // This group also returns early and disables the stored vpassLogin flag before
                    // resetting the linkage.
                    AuthViewModel.clearVpointCache(true)
                    UserPreferences.saveBooleanSetting("vpassLogin", false)
                    vm.resetLinkage()
                    vm.tokenLive.setValue(true)
                    AuthViewModel.pointsLoaded.setValue(Unit)
                    // these errors skip the shared error message below
                    return
                }
                else -> {
                    // Unlisted codes are handled by login type. A Vpass relogin prompt needs the
                    // prompt not yet dismissed and vpassLogin still true.
                    when (loginType) {
                        LinkStatus.VPASS_LINKED -> {
                            if (!UserPreferences.isVpassLoginDismissed() && UserPreferences.isSettingTrue("vpassLogin")) {
                                vm.reloginEvent.setValue(true)
                            }
                            AuthViewModel.clearVpointCache(false)
                        }
                        LinkStatus.SMBC_LINKED -> AuthViewModel.clearSmbcCache(false)
                        LinkStatus.TPOINT_LINKED -> {
                            if (dismissOnLink == true) {
                                vm.errorOkLabel = vm.app.getString(R.string.generic_dialog_close)
                                vm.reloginEvent.setValue(true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // This shared tail is reached only by codes that did not return; it shows the server's
            // error_description.
            AuthViewModel.errorMessage = ex.error_description
            AuthViewModel.pointsLoaded.setValue(Unit)
        } catch (ex: Throwable) {
            // Any other failure clears the balance, shows the timeout text and then passes the
            // error to handleError with the scope's log tag.
            UserPreferences.saveLongSetting("vpointBalance", null)
            vm.pointBalanceText.setValue("")
            AuthViewModel.errorMessage = vm.app.getString(R.string.network_common_error_dialog_timeout)
            AuthViewModel.pointsLoaded.setValue(Unit)
            vm.handleError(scope.logTag(), ex)
        } finally {
            // Reached after success, either catch block, cancellation and the early returns alike.
            finishLoading(vm)
        }
    }

}
