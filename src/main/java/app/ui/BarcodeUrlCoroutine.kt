/*
 * Requests a barcode URL for a request code, checks the returned URL against allow-lists held in
 * app resources, and reports the outcome through the shared view model's LiveData and events. The
 * one suspend extension runs the request through the view model's dispatcher helper. A URL that
 * passes with a non-empty app_id_tkn leads to SHOW_WEB_VIEW and the response being published.
 * Failures are sorted by exception type and, for ErrorResponse, by error_code into load states,
 * dialogs, cache clearing and link resets. The view model is cast to PointLinkageViewModel, so it
 * must be that subtype at runtime.
 */
package app.ui

import android.net.Uri
import android.webkit.CookieManager
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class BarcodeUrlCoroutine(
    private val viewModel: SharedViewModel,
    private val requestCode: String
) {
    /**
     * Because this is an extension on CoroutineScope declared inside the class, `this` here means
     * the scope, which is handed to executeOnDispatcher. The setValue calls below need the main
     * thread, as LiveData requires.
     */
    suspend fun CoroutineScope.execute() {
        try {
            // A null result sets SERVER_ERROR before throwing, and the Throwable catch then hides
            // loading and calls handleError. A non-null result of another type fails the cast and
            // ends up in the same catch.
            val barcodeResponse =
                viewModel.executeOnDispatcher(
                    { requestBarcodeUrl(requestCode) },
                    this
                ) as VtBarcodeUrlResponse?
                    ?: throw UnexpectedResponseException("Response is null or usage_reception_number is not provided").also {
                        viewModel.bankLoadState.value = BankLoadState.SERVER_ERROR
                    }
            val appContext = (viewModel as PointLinkageViewModel).app

            val barcodeUrl = "${Uri.parse(barcodeResponse.url).host}${Uri.parse(barcodeResponse.url).path}"
            // Prefix match: an entry passes only if host plus path starts with it.
            val isValidUrl = appContext.resources.getStringArray(R.array.barcode_display_List).any {
                barcodeUrl.startsWith(it)
            } || appContext.resources.getStringArray(R.array.tpoint_linkage_url_list).any {
                barcodeUrl.startsWith(it)
            } || run {
                // Domain entries only match the root path
                val urlToCheck = Uri.parse(barcodeResponse.url).host ?: ""
                appContext.resources.getStringArray(R.array.tpoint_linkage_domain_url_list)
                    .any {
                        urlToCheck.endsWith(it) && Uri.parse(barcodeResponse.url).path == "/"
                    }
            }
            // An allowed URL is still rejected when app_id_tkn is empty.
            if (!isValidUrl || barcodeResponse.app_id_tkn.isEmpty()) {
                viewModel.bankLoadState.setValue(BankLoadState.SERVER_ERROR)
                viewModel.hideLoading()
                return
            }
            // The state is set before the response is published.
            viewModel.bankLoadState.setValue(BankLoadState.SHOW_WEB_VIEW)
            viewModel.barcodeResponseLive.setValue(barcodeResponse)
        } catch (e: CancellationException) {
            viewModel.hideLoading()
            throw e
        } catch (errorResponse: ErrorResponse) {
            viewModel.hideLoading()
            val appContext = (viewModel as PointLinkageViewModel).app
            // Loading is already hidden above, so each branch only sets its own state or dialog.
            // The branches that return skip nothing further, since no code follows the when.
            when (errorResponse.error_code) {
                "login_delete_index_error",
                "login_update_index_error",
                "login_first_index_error" -> {
                    viewModel.bankLoadState.setValue(
                        BankLoadState.LOGIN_INDEX_ERROR
                    )
                    viewModel.errorDescriptionLive.setValue(errorResponse.error_description)
                    return
                }
                "not_applicable_card", "not_applicable_user" -> {
                    viewModel.bankLoadState.setValue(
                        BankLoadState.NOT_APPLICABLE_ERROR
                    )
                    viewModel.errorDescriptionLive.setValue(errorResponse.error_description)
                    return
                }
                "cmp_system_maintenance",
                "direct_maintenance",
                "ccc_status_maintenance",
                "ccc_maintenance",
                "vpass_maintenance" -> {
                    viewModel.bankLoadState.setValue(
                        BankLoadState.MAINTENANCE_ERROR
                    )
                    viewModel.errorDescriptionLive.setValue(errorResponse.error_description)
                    return
                }
                "unknown_ccc_id", "ccc_not_link" -> {
                    val linkStatus = (viewModel as PointLinkageViewModel).linkStatus
                    if (linkStatus.value == LinkStatus.VPASS_LINKED) {
                        // The character at index 4 is replaced with '0', so "11111" becomes
                        // "11110". A stored string shorter than five characters makes substring
                        // throw out of this catch block, and that exception leaves execute.
                        val updateStatus = UserPreferences.getVpassAccountIntegrationStatus().let {
                            "${it.substring(0, 4)}0${it.substring(5)}"
                        }
                        UserPreferences.saveSetting(
                            "vpassAccountIntegrationStatus",
                            updateStatus
                        )
                    } else if (linkStatus.value == LinkStatus.SMBC_LINKED) {
                        val updateStatus = UserPreferences.getSmbcAccountIntegrationStatus().let {
                            "${it.substring(0, 4)}0${it.substring(5)}"
                        }
                        UserPreferences.saveSetting(
                            "smbcAccountIntegrationStatus",
                            updateStatus
                        )
                    } else if (linkStatus.value == LinkStatus.TPOINT_LINKED) {
                        viewModel.resetLinkage()
                        CookieManager.getInstance().removeAllCookies(null)
                    }
                    // These steps run whatever the link type: the stored value is cleared, the
                    // status is set to unlinked, the screen closes and the error dialog is shown.
                    UserPreferences.saveSetting("lastTidLinkInductionAt", "")
                    viewModel.updateLinkStatus(false)
                    viewModel.closeEvent.setValue(Unit)
                    viewModel.errorDialogEvent.value = ErrorDialogContents(
                        appContext.getString(R.string.generic_error_dialog_title),
                        errorResponse.error_description,
                        appContext.getString(R.string.generic_dialog_close)
                    )
                    viewModel.finishLoading()
                    return
                }
                "vpass_id_login_disabled",
                "site_difference",
                "password_flag_disabled",
                "password_error_count_exceed",
                "invalid_character",
                "cancel_expiration",
                "vpass_unusable",
                "group_company_different",
                "password_invalid",
                "id_mismatch",
                "user_id_flg_disabled",
                "card_expired",
                "company_code_difference" -> {
                    // For these credential errors the cache is cleared, the vpassLogin flag is
                    // reset and the linkage is dropped. pointsLoaded is then posted and cookies
                    // are removed last.
                    PointLinkageViewModel.clearVpointCache(true)
                    UserPreferences.saveBooleanSetting("vpassLogin", false)
                    viewModel.resetLinkage()
                    viewModel.errorDialogEvent.value = ErrorDialogContents(
                        appContext.getString(R.string.home_barcode_dialog_error),
                        errorResponse.error_description,
                        appContext.getString(R.string.generic_dialog_close)
                    )
                    AuthViewModel.pointsLoaded.postValue(Unit)
                    viewModel.finishLoading()
                    CookieManager.getInstance().removeAllCookies(null)
                    return
                }
                "need_point_pack_contract",
                "unauthorized" -> {
                    // Here the SMBC cache is cleared instead of the Vpoint one, and the dialog
                    // uses the contract title.
                    PointLinkageViewModel.clearSmbcCache(true)
                    viewModel.resetLinkage()
                    AuthViewModel.pointsLoaded.postValue(Unit)
                    viewModel.errorDialogEvent.value = ErrorDialogContents(
                        appContext.getString(R.string.smbc_point_need_contract_error_title),
                        errorResponse.error_description,
                        appContext.getString(R.string.generic_dialog_close)
                    )
                    viewModel.finishLoading()
                    return
                }
                "unknown_device",
                "access_token_mismatch",
                "access_token_unacquired" -> {
                    (viewModel as PointLinkageViewModel).errorTitle =
                        appContext.getString(R.string.generic_error_dialog_title)
                    // The title, text and OK label are stored on the view model before
                    // sessionStatus is posted. Because postValue delivers later on the main
                    // thread, the fields are already set when observers run.
                    viewModel.errorText = errorResponse.error_description
                    (viewModel as PointLinkageViewModel).errorOkLabel =
                        appContext.getString(R.string.generic_dialog_ok)
                    (viewModel as PointLinkageViewModel).sessionStatus.postValue(true)
                    viewModel.finishLoading()
                    return
                }
                else -> {
                    // Unrecognised codes fall back to a generic server error.
                    viewModel.bankLoadState.setValue(BankLoadState.SERVER_ERROR)
                }
            }
        } catch (e: ConnectException) {
            viewModel.hideLoading()
            viewModel.bankLoadState.setValue(BankLoadState.NETWORK_ERROR)
        } catch (e: IOException) {
            viewModel.hideLoading()
            viewModel.bankLoadState.setValue(BankLoadState.TIME_OUT)
        } catch (e: Throwable) {
            viewModel.hideLoading()
            // The tag comes from the CoroutineScope receiver, since that is what `this` names in
            // this extension.
            viewModel.handleError(AppUtils.tagOf((this)), e)
        }
    }
}
