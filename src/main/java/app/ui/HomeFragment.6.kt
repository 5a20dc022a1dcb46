package ui

import android.view.View
import android.view.ViewGroup
import com.tortazo.vpoint.R
import java.util.ArrayList

class HomeFragment : BaseFragment() {

    /**
     * ホーム画面のROOT ViewModel.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * チャージ画面のViewModel
     */
    lateinit var chargeCardViewModel: ChargeCardViewModel

    lateinit var itemList: ArrayList<Any>

    /**
     * Viewのバインディングクラス.
     */
    lateinit var binding: FragmentChargeBinding

    /**
     * ボトムシートの挙動.
     */
    lateinit var bottomSheetBehavior: BottomSheetController

    /**
     * 通知ViewModel
     */
    lateinit var notificationViewModel: NotificationViewModel

    fun updateHomeContent() {

        binding.selectorF.visibility = View.GONE
        binding.selectorE.visibility = View.GONE

        // エラーメッセージの決定（最初に該当したものを表示する）
        var errorText: String? = null
        // This starts as VISIBLE. It becomes GONE only when every check passes and the home load
        // has not failed.
        var errorVisibility = View.VISIBLE
        // Each check below runs in order. The first one that sets an error leaves the block, so
        // later steps in the block are skipped: the menu states, the point balance, the tab text
        // and the later checks.
        run errorCheck@{
            // A null auth status does not count as a failure; only an explicit false does.
            if (AuthViewModel.authStatusLive.value == false && viewModel.errorSuppressedLive.value != true) {
                // Message priority is the specific error message, then the server message if one
                // is flagged, then the generic API error string. The same order is used for each
                // check below.
                errorText = if (AuthViewModel.authErrorMessage.isNullOrEmpty()) {
                    if (viewModel.hasServerMessageLive.value == true) {
                        viewModel.serverMessage
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.authErrorMessage
                }
                return@errorCheck
            }

            if (!UserPreferences.isFirstMenuEnabled()) {
                binding.firstMenuArea.isClickable = false
                binding.firstMenuButton.isEnabled = false
                binding.firstMenuLabel.isEnabled = false
            }
            // A null check status disables the second menu, not only an unchecked one.
            if (UserPreferences.antiCompanyChecked == null) {
                binding.secondMenuArea.isClickable = false
                binding.secondMenuButton.isEnabled = false
                binding.secondMenuLabel.isEnabled = false
            }
            if (!UserPreferences.isOptionalSectionEnabled()) {
                binding.optionalSection.visibility = View.GONE
            }

            //ポイント残高反映
            if (UserPreferences.isVpassLinked) {
                val vpointBalance = UserPreferences.vpointBalance
                // The text is cleared to "" when the balance is null or points are unavailable. It
                // is only updated while Vpass is linked.
                viewModel.pointBalanceText.value = if (vpointBalance != null && UserPreferences.isVpointAvailable(false)) {
                    formatWithThousandsSeparator(vpointBalance)
                } else ""
            }

            // This fires only once a balance response has arrived but the prepaid balance is still
            // null.
            if (UserPreferences.prepaidAccountBalance == null &&
                AuthViewModel.balanceResponseLive.value != null &&
                viewModel.errorSuppressedLive.value != true
            ) {
                errorText = if (AuthViewModel.balanceErrorMessage.isNullOrEmpty()) {
                    if (viewModel.hasServerMessageLive.value == true) {
                        viewModel.serverMessage
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.balanceErrorMessage
                }
                return@errorCheck
            }

            val prepaidCardSetting = chargeCardViewModel.ekycMethodLive.value
            // "-" is treated the same as null, meaning no setting.
            val isSplitExchange = prepaidCardSetting != null && prepaidCardSetting != "-"
            if (isSplitExchange) {
                binding.tabLayout.text =
                    UserPreferences.prepaidAccountBalance.toString()
            }

            // No point error is shown while any of the four requests is still running, so a
            // balance that is still loading is not reported as missing.
            if (UserPreferences.isVpassLinked && UserPreferences.vpointBalance == null &&
                viewModel.errorSuppressedLive.value != true &&
                viewModel.pointRequestRunningLive.value != true &&
                viewModel.homeRequestRunningLive.value != true &&
                viewModel.linkRequestRunningLive.value != true &&
                viewModel.balanceRequestRunningLive.value != true
            ) {
                errorText = if (AuthViewModel.pointErrorMessage.isNullOrEmpty()) {
                    if (viewModel.hasServerMessageLive.value == true) {
                        viewModel.serverMessage
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.pointErrorMessage
                }
                return@errorCheck
            }

            // The != false test means a null (not yet loaded) result counts as success, so the
            // error area is hidden.
            if (viewModel.homeLoadSucceededLive.value != false) {
                errorText = null
                errorVisibility = View.GONE
                return@errorCheck
            }
            errorText = if (viewModel.homeErrorMessage.isNullOrEmpty()) {
                if (viewModel.hasServerMessageLive.value == true) {
                    viewModel.serverMessage
                } else {
                    getString(R.string.home_error_api_text)
                }
            } else {
                viewModel.homeErrorMessage
            }
        }

        // The label and inner view are only touched when an error is shown. Nothing here sets
        // innerBinding back to GONE.
        if (errorVisibility == View.VISIBLE) {
            binding.errorLabel.text = errorText
            binding.innerBinding.visibility = View.VISIBLE
        }
        binding.selectorF.visibility = errorVisibility

        // ---状態を取得する---//
        var backgroundResId: Int
        val textColorResId: Int
        val iconResId: Int
        val arrowResId: Int
        var text: String?
        val arrowVisibility: Int
        // A null polling value counts as not syncing. While syncing, this branch wins over every
        // status warning below.
        val isSync = chargeCardViewModel.pollingStateEvent.value == true

        if (isSync) {
            backgroundResId = R.color.home_alert_background_blue
            textColorResId = R.color.colorPrimary
            iconResId = R.drawable.icon_update
            arrowResId = R.drawable.ic_arrow_right_blue
            text = getString(R.string.home_amount_updating_for_wait)
            arrowVisibility = View.GONE
        } else if (UserPreferences.antiCompanyChecked == VerificationStatus.UNCHECKED) {
            backgroundResId = R.color.home_alert_background_blue
            textColorResId = R.color.colorPrimary
            iconResId = R.drawable.ic_warning_blue
            arrowResId = R.drawable.ic_arrow_right_blue
            text = getString(R.string.home_warning_anti_company_check_text)
            arrowVisibility = View.GONE
        } else {
            // eKYC のステータスを取得
            val ekycStatusString = UserPreferences.getSetting("ekycCheckStatus")
            // An unparseable eKYC status becomes null, which matches none of the status
            // comparisons below.
            val ekycStatus = try {
                EkycStatus.parse(ekycStatusString)
            } catch (e: IllegalArgumentException) {
                null
            }

            // JPKIのステータスを取得
            val jpkiStatusString = UserPreferences.getSetting("jpkiCheckStatus")
            // An unparseable JPKI status becomes 0. That is neither 1 nor 2, so it falls into the
            // jpkiStatus != 2 branch.
            val jpkiStatus = try {
                ActivityOwnerSource.parseJpkiStatus(jpkiStatusString)
            } catch (e: IllegalArgumentException) {
                0
            }
            //反社チェック保留中＋eKYC未チェックの場合 eKYC保留警告表示
            if (UserPreferences.antiCompanyChecked == VerificationStatus.PENDING && ekycStatus == EkycStatus.UNCHECKED && jpkiStatus == 1) {
                text = getString(R.string.home_warning_ekyc_check_pending_text)
                backgroundResId = R.color.home_alert_background_orange
                textColorResId = R.color.accentSecondaryText
                iconResId = R.drawable.ic_warning_orange
                arrowResId = R.drawable.ic_arrow_right_orange
                arrowVisibility = View.VISIBLE
            } else if (UserPreferences.antiCompanyChecked != VerificationStatus.OK && UserPreferences.antiCompanyChecked != VerificationStatus.PENDING || jpkiStatus != 2) {
                if ((UserPreferences.antiCompanyChecked == VerificationStatus.OK || UserPreferences.antiCompanyChecked == VerificationStatus.PENDING) && (ekycStatus == EkycStatus.IN_PROCESS || ekycStatus == EkycStatus.OK)) {
                    backgroundResId = R.color.home_alert_background_blue
                    textColorResId = R.color.colorPrimary
                    iconResId = R.drawable.ic_warning_blue
                    arrowResId = R.drawable.ic_arrow_right_blue
                    text = getString(R.string.home_warning_ekyc_check_text)
                    arrowVisibility = View.GONE
                } else {
                    // A null result counts as enabled. A null text then hides the message bar, and
                    // the other values are set only so every val is assigned.
                    if (UserPreferences.isPrepaidCardPaymentEnabled() != false) {
                        text = null
                        arrowVisibility = View.GONE
                        arrowResId = R.drawable.ic_arrow_right_blue
                        iconResId = R.drawable.ic_warning_blue
                        backgroundResId = R.color.home_alert_background_blue
                        textColorResId = R.color.colorPrimary
                    } else {
                        text = getString(R.string.home_error_status_text)
                        backgroundResId = R.color.home_alert_background_blue
                        textColorResId = R.color.colorPrimary
                        iconResId = R.drawable.ic_warning_blue
                        arrowResId = R.drawable.ic_arrow_right_blue
                        arrowVisibility = View.VISIBLE
                    }
                }
            } else {
                text = getString(R.string.home_warning_jpki_check_text)
                backgroundResId = R.color.home_alert_background_blue
                textColorResId = R.color.colorPrimary
                iconResId = R.drawable.ic_warning_blue
                arrowResId = R.drawable.ic_arrow_right_blue
                arrowVisibility = View.GONE
            }
        }

        val isMessageVisible = text != null
        binding.selectorE.visibility = if (isMessageVisible) View.VISIBLE else View.GONE
        if (isMessageVisible) {
            // If the fragment has no context, the colours and icons are skipped, but the text and
            // margin are still updated.
            val context = context
            if (context != null) {
                binding.amountField
                    .setBackgroundColor(ColorResolver.resolve(backgroundResId, context))
                binding.backButton.setImageDrawable(
                    context.getDrawable(
                        iconResId,
                    ),
                )
                binding.hintLabel.setTextColor(ColorResolver.resolve(textColorResId, context))
                binding.secondaryButton.setImageDrawable(
                    context.getDrawable(
                        arrowResId,
                    ),
                )
            }

            binding.hintLabel.text = text
            val param = binding.hintLabel.layoutParams as ViewGroup.MarginLayoutParams
            // With the arrow visible the text gets no right margin. Without it, a 16dp margin is
            // used.
            param.rightMargin = if (arrowVisibility == View.VISIBLE) {
                dpToPx(0, context)
            } else {
                dpToPx(16, context)
            }
            binding.hintLabel.layoutParams = param
            binding.secondaryButton.visibility = arrowVisibility
        }
        adjustSheetPeek()
        // リンク状態を更新
        viewModel.linkStatusLive.value = UserPreferences.vpassSmbcLink

        // The sheet height and layout listener are re-applied only when the state is 6.
        if (bottomSheetBehavior.state == 6) {
            resetPeekState()

            updateSheetHeight(6)
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(
                    this,
                    4,
                ),
            )

            // 比率を設定
            val ratio = computeHeightRatio()
            // The ratio is applied only when it is strictly between 0 and 1, so 0, 1 and
            // out-of-range values are ignored.
            if (ratio > 0f && ratio < 1f) {
                bottomSheetBehavior.setHeightRatio(ratio)
            }
        }
        binding.rootLayout.height
        resetPeekState()
    }

    fun loadHomeData(clearCookiesOnFailure: Boolean, bg: Boolean) {
        sHomeShown = false

        // The tutorial shows unless the flag is set and the index is at least 3. A null index
        // counts as 0, so an index of 2 still shows it.
        val showTutorial = if (UserPreferences.isSettingTrue("isHomeTutorialDisplayed")) {
            val tutorialIndex = UserPreferences.getHomeTutorialDisplayedIndex()
            (tutorialIndex ?: 0) < 3
        } else {
            true
        }

        // Background sync starts only when no tutorial is shown and the bg flag is set.
        if (!showTutorial && bg) {
            viewModel.startBackgroundSync(clearTokens = clearCookiesOnFailure)
        }

        checkNfcAndGooglePay()

        // Notifications are forced only when no deep link was handled and nothing is blocking.
        if (!deepLinkHandled && hasNoBlockingFragments()) {
            notificationViewModel.forceCheckNotifications(true)
        }
    }

    fun adjustSheetPeek() {
        val peekOffset = dpToPx(50, context)
        // The offset is posted to the content view's queue rather than applied right away.
        binding.contentView.post(PeekOffsetRunnable(this, peekOffset, 0))
    }

    /**
     * These JvmField flags are static, so they are shared by every HomeFragment instance.
     */
    companion object {
        @JvmField
        var sHomeShown = false

        @JvmField
        var deepLinkHandled = false
    }
}
