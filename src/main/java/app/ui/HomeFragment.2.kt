package app.ui

import android.view.View

class HomeFragment : BaseFragment() {

    companion object {
        @JvmField
        var sHomeShown = false
        @JvmField
        var pendingLinkResult = false
        @JvmField
        var isPromptShown = false
        @JvmField
        var deepLinkHandled = false
    }

    lateinit var bottomSheetBehavior: HomeSheetBehavior
    var pendingItems: ArrayList<Any>? = null
    var isActive = false
    var needsReadyCheck = false
    lateinit var notificationViewModel: NotificationViewModel
    var isNotificationOff = false
    lateinit var campaignViewModel: CampaignViewModel

    lateinit var binding: AuthScreenBinding

    var isFullScreen = false
    lateinit var viewModel: HomeViewModel

    override fun onResume() {
        super.onResume()

        binding.focusTarget.requestFocus()
        // Throws if the fragment is not attached to an activity
        requireActivity()
        isActive = true
        // Set to true while any blocking fragment is present.
        isNotificationOff = !hasNoBlockingFragments()

        binding.spacerView.visibility = if (UserPreferences.isSettingTrue("IsNewNotificationPush")) View.VISIBLE else View.GONE

        // 全画面の場合のみ通知状態更新
        if (isFullScreen && !deepLinkHandled && hasNoBlockingFragments() && !isPromptShown) {
            notificationViewModel.refresh(false)
        }
        
        viewModel.linkStatus.value = UserPreferences.getVpassSmbcLink()
        updateVerificationState()

        (binding.toolbar.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).let { params ->
            (params.behavior as com.google.android.material.appbar.AppBarLayout.Behavior?)?.let { behavior ->
                behavior.setTopAndBottomOffset(0)
            }
        }

        var wasHidden = false
        
        if (UserPreferences.isSettingTrue("userGuideIsHidden")) {
            // ユーザ案内を非表示
            wasHidden = binding.addressField.visibility == View.VISIBLE
            binding.addressField.visibility = View.GONE
        }

        val prepaidAccountBalance = UserPreferences.getPrepaidAccountBalance()
        if (prepaidAccountBalance == null) {
            // A null balance shows "-" instead of a number.
            binding.tabLayout.text = "-"
        } else {
            binding.tabLayout.text = prepaidAccountBalance.toString()
        }

        if (sHomeShown) {
            // 通常のHome表示
            val prevPendingLinkResult: Boolean? = if (pendingLinkResult) true else null
            if (pendingLinkResult) pendingLinkResult = false

            loadHomeData(checkNotification = false, refresh = false)

            val status = UserPreferences.getVpassSmbcLink()
            
            // データ更新実行
            when (status) {
                LinkStatus.SMBC_LINKED ->{
                    viewModel.launchLinkageUpdateWithDefaults(false, LinkStatus.SMBC_LINKED, prevPendingLinkResult, true)
                }
                LinkStatus.VPASS_LINKED -> {
                    viewModel.launchLinkageUpdateWithDefaults(false, LinkStatus.VPASS_LINKED, prevPendingLinkResult, true)
                }
                LinkStatus.TPOINT_LINKED -> {
                    // T-point linkage always passes true here, whatever pendingLinkResult was.
                    viewModel.launchLinkageUpdateWithDefaults(false, LinkStatus.TPOINT_LINKED, true, true)
                }
                else ->{
                    refreshLinkStatus()
                }
            }

            viewModel.checkCreditCardTakeover()

        } else {
            refreshLinkStatus()
            checkNfcAndGooglePay()
            if (isPromptShown && hasNoBlockingFragments()) {
                notificationViewModel.refresh(true)
                // Cleared so the forced refresh runs only once after the prompt.
                isPromptShown = false
            }
        }

        // キャンペーン取得が必要か判定
        val needCampaignRefresh = campaignViewModel.hasCampaigns && CampaignViewModel.isCampaignAvailable() &&
            (pendingItems == null || pendingItems!!.isEmpty())
        if (needCampaignRefresh) {
            showLoadingState()
        }
        campaignViewModel.setLoading(false)
        // ユーザ案内を非表示の場合は少し遅らせてからPeekHeightを調整
        if (wasHidden) {
            // The guide field was visible and has just been hidden, so the peek adjustment waits
            // 50 ms to run after that change.
            val r = Runnable {
                adjustSheetPeek()
            }
            binding.phoneField.postDelayed(r, 50)
        } else {
            adjustSheetPeek()
        }

        // ローディングを非表示
        binding.loadingPanel.hideLoading()

        // Both flags are cleared after handling, so the sheet reset runs once per change.
        if (viewModel.isVpassLinked || viewModel.balanceChanged) {
            resetSheetState()
            updateSheetHeight(bottomSheetBehavior.peekHeight)
            notifyViewModel(false)
            viewModel.isVpassLinked = false
            viewModel.balanceChanged = false
        }

        // 保留中のチェックがあれば実行
        if (needsReadyCheck) {
            checkReadyAndNotify()
        }


        if (viewModel.showPermitDialog) {
            // The flag is cleared before the permission check, so the dialog is offered at most
            // once per request, even when permission is already granted.
            viewModel.showPermitDialog = false
            if (!LinkageViewModel.isNotificationPermissionGranted()) {
                PushNotificationPermitDialog()
                    .show(parentFragmentManager, PushNotificationPermitDialog::class.java.simpleName)
            }
        }

        if (viewModel.refreshPointsPending) {
            // Cleared before refreshing, so one request triggers one refresh.
            viewModel.refreshPointsPending = false
            viewModel.refreshPoints()
        }
    }

}
