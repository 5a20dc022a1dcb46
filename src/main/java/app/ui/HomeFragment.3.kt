package app.ui

import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.o
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.a
import app.ui.BottomSheetBehavior
import com.tortazo.vpoint.R
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    lateinit var chargeCardViewModel: ChargeCardViewModel
    lateinit var promoteBannerPagerAdapter: BannerPagerAdapter
    var pendingText: String? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var campaignListAdapter: CampaignListAdapter
    var campaignTitle: String? = null
    var errorDialog: CardErrorDialog? = null
    var lastScrollY = 0
    lateinit var jpkiViewModel: CredentialViewModel
    lateinit var barcodeWebViewModel: WebPageViewModel
    var bannerCount = 0
    var isLoggedIn = false
    var swipeHelper: SwipeHelper? = null
    var currentTab = 0
    var startY = 0f
    var pendingItems: ArrayList<Any>? = null
    var isRefreshing = false
    var movedToTop = false
    var isDragging = false
    lateinit var notificationViewModel: NotificationViewModel
    var hasMoved = false
    var bannerTimer: Timer? = null
    var gpayManager: GpayManager? = null
    var bannerItems: ArrayList<BannerAdItem>? = null
    var isBannerLoaded = false
    var retryCount = 0
    var isNotificationOff = false
    lateinit var campaignViewModel: CampaignViewModel
    var isFirstLoad = false
    lateinit var binding: HomeBinding
    var isScrolling = false
    var bottomEdge = 0f
    var autoScrollTask: AutoScrollTask? = null
    var cachedNotificationPermittedState = false
    var lastTouchY = 0f
    var isPaused = false
    var requestCodeCounter: AtomicInteger? = null
    lateinit var viewModel: PointLinkageViewModel
    var isVisibleToUser = false
    var selectedIndex = 0
    val counterRegistry = CounterRegistry()
    var viewCache = HashMap<Any?, Any?>()
    var currentPage = 1
    var maxBannerCount = 4
    val pendingAction = HomeTask(this, 0)

    companion object {
        @JvmField
        var sHomeShown = false
    }

    // Sets up the web view, view models, deep links, click handlers and observers once the view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = ViewModelProvider(requireActivity()).get(PointLinkageViewModel::class.java)
        val fromDeepLink = isFromDeepLink()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        if (!fromDeepLink) {
            viewModel.updateLinkStatus(false)
        }
        bottomSheetBehavior.addBottomSheetCallback(HomeBottomSheetCallback(this, 2))
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.userAgentString = AppConfig.userAgent()
        binding.webView.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                onWebViewScrolled(scrollY)
            }
        } else {
            binding.webView.viewTreeObserver.addOnScrollChangedListener {
                onWebViewScrolled(binding.webView.scrollY)
            }
        }
        binding.webView.webViewClient = HomeWebViewClient(this)
        campaignViewModel = ViewModelProvider(requireActivity())[CampaignViewModel::class.java]
        chargeCardViewModel = ViewModelProvider(requireActivity())[ChargeCardViewModel::class.java]
        notificationViewModel = ViewModelProvider(requireActivity())[NotificationViewModel::class.java]
        barcodeWebViewModel = ViewModelProvider(requireActivity())[WebPageViewModel::class.java]
        jpkiViewModel = ViewModelProvider(requireActivity())[CredentialViewModel::class.java]

        if (requireActivity().intent?.getBooleanExtra("FromPrepaidDeepLink", false) == true) {
            val month = requireActivity().intent?.getStringExtra("month")
            binding.recyclerView.stopNestedScroll()
            updateAutoScroll(this, false)

            TransactionStatementDialog().apply {
                onCloseCallback = { this@HomeFragment.onStatementDialogClosed() }

                if (month != null) {
                    this.targetMonth = month
                }
            }.show(parentFragmentManager, TransactionStatementDialog::class.java.simpleName)
        }

        if (requireActivity().intent?.getBooleanExtra("fromPushNotification", false) == true) {
            handleDeepLinkTarget(DeepLinkType.NOTIFICATION)
        }

        val pushUrl = requireActivity().intent?.getStringExtra("url")
        requireActivity().intent?.getBooleanExtra("fromWebPage", false)?.let {
            if (pushUrl != null) {
                openUrl(pushUrl)
            }
        }

        if (requireActivity().intent?.getBooleanExtra("deepLinkTargetMenuChargeMethod", false) == true) {
            handleDeepLinkTarget(DeepLinkType.MENU_CHARGE_METHOD)
        }

        if (requireActivity().intent?.getBooleanExtra("deepLinkTargetMenuSecurity", false) == true) {
            handleDeepLinkTarget(DeepLinkType.MENU_SECURITY)
        }

        if (requireActivity().intent?.getBooleanExtra("deepLinkTargetMenu", false) == true) {
            handleDeepLinkTarget(DeepLinkType.MENU)
        }

        binding.presenter = viewModel
        binding.lifecycleOwner = this
        TutorialDialog(ViewClickHandler { id ->
            onTutorialItemClicked(id)
        }).run {
            val showHomeTutorial = if (SettingsRepository.isSettingTrue("isHomeTutorialDisplayed")) {
                (SettingsRepository.indexHomeTutorialDisplayed ?: 0) < 3
            } else {
                true
            }
            if (showHomeTutorial) {
                show(parentFragmentManager, HomeFragment::class.simpleName)
            }
        }

        viewModel.customerId.value = SettingsRepository.getAccessToken()

        if (SettingsRepository.isPrepaidCardPaymentEnabled() == null) {
            val vm = viewModel
            vm.application.scope.launch {
                vm.loadPrepaidCardPaymentSetting()
            }
        }
        gpayManager = GpayManager(requireActivity(), HomeGpayCallback(this))
        requestCodeCounter = AtomicInteger()

        this.promoteBannerPagerAdapter = BannerPagerAdapter(childFragmentManager, lifecycle, bannerItems ?: ArrayList<BannerAdItem>())
        binding.recyclerView.addItemDecoration(o(26))
        campaignListAdapter = CampaignListAdapter(
            pendingItems, campaignTitle, object : CampaignListAdapter.ClickItemListener {
                override fun campaignSave(position: Int, item: Any) {
                    onCampaignItemClicked(position, item)
                }
            }, 1, true
        )

        binding.dialogHost.adapter = campaignListAdapter
        binding.dialogHost.layoutManager = LinearLayoutManager(activity)
        if (pendingItems != null) {
            if (this::binding.isInitialized) {
                autoScrollTask?.cancel()
                binding.dialogHost.adapter = campaignListAdapter
                campaignListAdapter.updateItems(campaignTitle, pendingItems)
            }
        } else {
            showLoadingState()
            campaignViewModel.setLoadingState(false)
        }
        binding.menuHost.setColorSchemeColors(R.color.colorPrimary)
        binding.menuHost.setOnRefreshListener {
            onCampaignRefresh()
        }

        binding.toolbar.addCallback(ToolbarSlideCallback(this))

        setTrackedClick(binding.googlePayCardView, ::onGooglePayCardClicked, counterRegistry)
        setTrackedClick(binding.btnRefresh, ::onRefreshClicked, counterRegistry)
        setTrackedClick(binding.cardViewErrorBottom, ::onErrorBottomClicked, counterRegistry)
        setTrackedClick(binding.icBell, ::onNotifiedClicked, counterRegistry)
        setTrackedClick(binding.icMenu, ::onOpenMypage, counterRegistry)
        setSingleClick(binding.btnLayoutGift, ::onGiftClicked)
        setTrackedClick(binding.btnLayoutBilling, ::onBilling, counterRegistry)
        setSingleClick(binding.promoteBannerClose, ::onPromoteBannerClose)
        setTrackedClick(binding.clUserGuide, ::onOpenGuide, counterRegistry)
        setTrackedClick(binding.btnUserGuideClose, ::onCloseGuide, counterRegistry)

        binding.gestureOverlay.addOnGestureListener(HomeGestureListener(this))
        setTrackedClick(binding.tvShowAllCampaign, ::onShowAllCampaigns, counterRegistry)
        setTrackedClick(binding.arrowCampaignShowAll, ::onShowAllCampaigns, counterRegistry)
        setTrackedClick(binding.btnCampaignReload, ::onCampaignReload, counterRegistry)
        setSingleClick(binding.btnLayoutCardNumber, ::onPrepaidTransferClicked)

        parentFragmentManager.setFragmentResultListener("return_to_home_fragment_result", this@HomeFragment) { _, _ ->
            onReturnToHome()
        }

        parentFragmentManager.setFragmentResultListener("common_settings_error", this@HomeFragment) { _, _ ->
            onCommonSettingsError()
        }
        bindHomeViewModel(viewModel, true)
        a.p(this, 1, viewModel.showPreprocessedData, viewLifecycleOwner)
        a.p(this, 12, viewModel.billingCardNo, viewLifecycleOwner)
        viewModel.replaceLoginScreen.observe(viewLifecycleOwner, ::onReplaceLogin)
        viewModel.pushPermissionScreens.observe(viewLifecycleOwner, ::onPushPermissionResult)
        viewModel.prepaidAgreementState.observe(viewLifecycleOwner, ::onPrepaidAgreementState)
        viewModel.uCardPayLinkedMemberId.observe(viewLifecycleOwner, ::onUCardLinkedStateUpdated)
        viewModel.customerId.observe(viewLifecycleOwner, ::onCustomerIdUpdated)
        viewModel.avtrStatusLiveData.observe(viewLifecycleOwner, ::onAvatarStatusUpdated)
        viewModel.moveToOtasuke.observe(viewLifecycleOwner, ::onMoveToOtasukeUpdated)
        BaseViewModel.otasukeMoveUrl.observe(viewLifecycleOwner, ::onOtasukeMoveUrlUpdated)
        a.p(this, 2, BaseViewModel.isKabuLimit, viewLifecycleOwner)
        a.p(this, 3, BaseViewModel.isRegistered, viewLifecycleOwner)
        a.p(this, 4, viewModel.memberInfo, viewLifecycleOwner)
        a.p(this, 5, viewModel.showTransaction, viewLifecycleOwner)
        a.p(this, 6, viewModel.showBillClaim, viewLifecycleOwner)
        a.p(this, 7, viewModel.reloadLum, viewLifecycleOwner)
        viewModel.isJReady.observe(viewLifecycleOwner, ::onCredentialReady)
        viewModel.linkedCards.observe(viewLifecycleOwner, ::onLinkedCardsUpdated)
        viewModel.cardList.observe(viewLifecycleOwner, ::onCardListUpdated)
        a.p(this, 11, campaignViewModel.campaignListLiveData, viewLifecycleOwner)
        a.p(this, 13, campaignViewModel.campaignCategories, viewLifecycleOwner)
        a.p(this, 14, notificationViewModel.notifiedBars, viewLifecycleOwner)
        a.p(this, 15, viewModel.pointExpiry, viewLifecycleOwner)
        a.p(this, 16, chargeCardViewModel.isTransferAvailable, viewLifecycleOwner)
        viewModel.giftAvailable.observe(viewLifecycleOwner, ::onGiftAvailableUpdated)
        viewModel.pointHistory.observe(viewLifecycleOwner, ::onPointHistoryUpdated)
        a.p(this, 19, viewModel.cardStatus, viewLifecycleOwner)
        viewModel.prepaidBalance.observe(viewLifecycleOwner, ::onPrepaidBalanceUpdated)
        a.p(this, 21, viewModel.couponCount, viewLifecycleOwner)
        viewModel.userGuideVisible.observe(viewLifecycleOwner, ::onUserGuideVisibleUpdated)
        a.p(this, 24, viewModel.promoteBanner, viewLifecycleOwner)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorUpdated)
        a.p(this, 26, viewModel.bannerList, viewLifecycleOwner)
        a.p(this, 27, viewModel.googlePayStatus, viewLifecycleOwner)
        a.p(this, 28, viewModel.pointBalance, viewLifecycleOwner)
        a.p(this, 29, viewModel.noticeList, viewLifecycleOwner)
        viewModel.transferState.observe(viewLifecycleOwner, ::onTransferStateUpdated)
        viewModel.chargeResult.observe(viewLifecycleOwner, ::onChargeResultUpdated)
        viewModel.maintenanceState.observe(viewLifecycleOwner, ::onMaintenanceStateUpdated)
        viewModel.loginResult.observe(viewLifecycleOwner, ::onLoginResultUpdated)
        barcodeWebViewModel.barcodeUrl.observe(viewLifecycleOwner, ::onBarcodeUrlUpdated)

        if (viewModel.jia.isNotEmpty()) {
            viewModel.pastDaysList = true
            viewModel.transSelectedItem = true
            viewModel.reparientViewModel()
        }
        if (isFromDeepLink()) {
            jpkiViewModel.prefetchElementKeys()
            jpkiViewModel.checkCardStatus()
            viewModel.transSelectedItem = true
        } else {
            // Only when no other fragment is stacked on top of the home screen.
            if (activity?.supportFragmentManager?.backStackEntryCount == 0) {
                if (!viewModel.transSelectedItem) {
                    notifyViewModel(false)
                }
            }
        }
        viewModel.enter = true
        viewModel.refreshHomeData(false)
        viewModel.fetchInitialData()
        sHomeShown = true
        if (NfcAdapter.getDefaultAdapter(requireContext()) == null) {
            AnalyticsUtils.setUserProperty("provisioning_status", "unavailable")
        }
        AppUtils.currentApiError.observe(viewLifecycleOwner, ::showErrorMessage)
    }

}
