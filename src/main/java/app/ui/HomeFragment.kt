package app.ui

import android.content.Intent
import android.content.res.Resources
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.measurement.a
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import com.tortazo.vpoint.R
import com.tortazo.vpoint.service.data.remote.app.response.BannerItemResponse
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * Lifecycle order matters here: onCreateView sets binding and savedBrightness, onViewCreated sets
 * the lateinit view models, sheet behavior and Google Pay manager, and only then can onResume, the
 * click handlers and the observers use them.
 */
class HomeFragment : BaseFragment() {
    /**
     * How a campaign page load ended, sent on the view model's error event by the campaign web view client.
     */
    enum class CampaignLoadState {
        LOAD_FAILURE,
        TIME_OUT,
        NETWORK_ERROR
    }

    /**
     * Process-wide flags shared by every instance of this fragment and by the helper classes;
     * because they outlive a single instance, a recreated home screen still sees what an earlier
     * one set, so each flag must be cleared by the code that consumes it.
     */
    companion object {
        @JvmField
        var isLoggedIn: Boolean = false
        /**
         * isFirstDisplay, isReloadRequested and isRefreshPending are not read or written anywhere
         * in this class; any use of them happens in the helper classes.
         */
        var isFirstDisplay: Boolean = false
        var isReloadRequested: Boolean = false
        var isRefreshPending: Boolean = false
        @JvmField
        var isRefreshing = false
        @JvmField
        var sHomeShown = false
        @JvmField
        var pendingLinkResult = false
        @JvmField
        var isPromptShown = false
        @JvmField
        var deepLinkHandled = false
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * the activity see; refreshVisibility casts it to AuthViewModel.
     */
    lateinit var viewModel: HomeViewModel

    // State that the home screen's listeners and observers (CaseObserver, SheetCallbackAdapter,
    // HomeActionLambda, SettingsCallback, WebClientAdapter) set and read on this fragment.
    @JvmField
    var barcodeUrl: String? = null
    @JvmField
    var basePromoteBannerItemList: HashMap<Int, PromoteBannerItemResponse> = HashMap()
    @JvmField
    var isVerificationPending = false
    @JvmField
    var successReceived = false
    @JvmField
    var sheetSettled = false
    @JvmField
    var wasExpanded = false
    @JvmField
    var resetPending = false
    @JvmField
    var prepaidFlowPending = false
    @JvmField
    var hasCommonSettingsError = false
    @JvmField
    var targetUrl: String? = null
    
    @JvmField
    var pageIndex = 1
    lateinit var binding: AuthScreenBinding
    var notificationId: String? = null
    /**
     * One registry passed to every setTrackedClick call in onViewCreated, so those views share the
     * registry's debounce window, while setSingleClick views pass none.
     */
    val counterRegistry = CounterRegistry()
    /**
     * The security menu and the menu opened from home (SettingsCallback 8, 9): registered at
     * construction, as a registration once the screen started is refused.
     */
    @JvmField
    val securityMenuLauncher = registerForActivityResult(StartActivityContract(2), SettingsCallback(this, 8)::onResult)
    @JvmField
    val menuLauncher = registerForActivityResult(StartActivityContract(2), SettingsCallback(this, 9)::onResult)
    /** Point detail opened by CaseObserver 25 (SettingsCallback 7), registered at construction too. */
    @JvmField
    val pointDetailLauncher = registerForActivityResult(StartActivityContract(2), SettingsCallback(this, 7)::onResult)
    /** The menu a deep link opens: set whenever MenuActivity returns, whatever its result. */
    val deepLinkMenuLauncher = registerForActivityResult(StartActivityContract(2)) { deepLinkHandled = true }
    /**
     * The passcode check before the prepaid card info; its result goes to ResultObserver2 with the
     * tap's forceRefresh (launchPrepaidCardInfo).
     */
    var prepaidCardInfoForceRefresh = false
    val prepaidCardInfoLauncher = registerForActivityResult(StartActivityContract(2)) { ResultObserver2(this, prepaidCardInfoForceRefresh).onResult(it) }

    /**
     * Click with DebouncedClickListener: a second click within a second is dropped (across the
     * registry's views).
     */
    private fun setTrackedClick(view: View, action: (View) -> Unit, registry: CounterRegistry?) =
        view.setOnClickListener(DebouncedClickListener({ action(it) }, registry))

    private fun setSingleClick(view: View, action: (View) -> Unit) = setTrackedClick(view, action, null)
    @JvmField
    var isFullScreen = false
    @JvmField
    var errorType: String? = null

    @JvmField
    var isNotificationOff = false
    /**
     * Read once when the fragment is constructed; handleBannerTouch compares how long a press
     * lasted against it to tell a tap from a long press.
     */
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    /**
     * Captured in onCreateView before anything can change it; restoreScreenBrightness writes it
     * back on pause, undoing any change made to the window brightness while the home screen was
     * shown.
     */
    private var savedBrightness: Float = 0f
    
    @JvmField
    var dialog: GpayDialog? = null
    private var pendingScrollTarget: Listener? = null
    
    @JvmField
    var requestCodeCounter: AtomicInteger? = null
    var cache = HashMap<Any, Any>()

    private var acceptedPermission = false

    @JvmField
    var isCampaignLoaded = false
    @JvmField
    var isRegistered = false
    
    private var isSessionChecked = false
    private var isSessionReady = false

    private var currentLabel: String? = null
    lateinit var chargeCardViewModel: ChargeCardViewModel

    lateinit var promoteBannerViewPagerAdapter: BannerPagerAdapter2

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    lateinit var gpayManager: GpayManager

    lateinit var jpkiViewModel: JpkiViewModel

    lateinit var barcodeWebViewModel: WebViewViewModel

    var notificationSource: String? = null
    var itemDecoration: LoadingDialog? = null
    lateinit var notificationViewModel: NotificationViewModel
    lateinit var campaignViewModel: CampaignViewModel
    var currentTab = 0
    private var isMotionAnimating: Boolean = false
    @JvmField
    var pendingItems: ArrayList<BannerItemResponse>? = null
    var peekHeight = 0
    private var maxVisibleItems: Int = 4
    @JvmField
    var visibleItemCount: Int = 0
    var minExpandedHeight = 0
    var bottomEdge: Float = 0f

    @JvmField
    var isActive = false

    private var isFabVisible: Boolean = false
    @JvmField
    var campaignTitle: String? = null
    var isCampaignExpanded = false
    @JvmField
    var bannerItems: ArrayList<PromoteBannerItemResponse?>? = null
    /**
     * Only one timer drives the banner at a time: every place that starts a new one first cancels
     * and purges the old one and sets the field to null.
     */
    @JvmField
    var autoScrollTimer: Timer? = null
    @JvmField
    var bannerAlpha: Float = 0f

    private var retryCount: Int =0
    /**
     * The x position at ACTION_DOWN, truncated to whole pixels; ACTION_MOVE measures the
     * horizontal travel from it.
     */
    private var touchDownX = 0
    @JvmField
    var hasMoved = false
    private var isBannerInteractive: Boolean = false
    /**
     * The isAdded check matters because the runnable can run after the fragment is detached, and
     * retryLoadData reaches requireContext through loadHomeData, which throws
     * IllegalStateException once there is no host.
     */
    private val retryRunnable = Runnable {
        if (isAdded) {
            retryLoadData()
        }
    }
    @JvmField
    var bannerCount =0
    @JvmField
    var isDragging = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set here, before onViewCreated, because almost every method below
        // reads it without a check.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        savedBrightness = requireActivity().window.attributes.screenBrightness
        return binding.root
    }
    
    /**
     * Stops the banner before calling super and clears isActive after it, so notifyViewModel is a
     * no-op for the rest of the pause; the motion layout is set back to its start transition at
     * progress 0 so the Google Pay animation begins from the start on the next show.
     */
    override fun onPause() {
        restoreScreenBrightness()
        viewModel.isSessionActive = false
        binding.recyclerView.stopNestedScroll()
        updateAutoScroll(false)
        super.onPause()
        isActive = false
        var layout = binding.motionLayout
        layout.setTransition(R.id.fade_in_google_pay_view_before_animation)
        layout.setProgress(0f)
    }

    /**
     * Returns the stored account integration status for whichever of the two link states is active
     * and an empty string when neither is; refreshLinkStatus passes the result to
     * checkPromoteBanner.
     */
    fun getLinkedUrl(): String {
        var linkedUrl = ""
        if (LinkStatus.VPASS_LINKED == UserPreferences.getVpassSmbcLink()) {
            linkedUrl = UserPreferences.getVpassAccountIntegrationStatus()
        } else if (LinkStatus.SMBC_LINKED == UserPreferences.getVpassSmbcLink()) {
            linkedUrl = UserPreferences.getSmbcAccountIntegrationStatus()
        }
        return linkedUrl
    }

    // Promote banner: auto-scroll / touch handling
    fun updateAutoScroll(autoScroll:Boolean) {
        var banner = bannerItems
        if (banner != null) {
            if (autoScroll && banner.size > 1) {
                autoScrollTimer?.cancel()
                autoScrollTimer?.purge()
                autoScrollTimer = null
                // false makes the timer thread non-daemon; it keeps running until cancel is
                // called, which is why every path that stops scrolling cancels and purges it.
                autoScrollTimer = Timer(false)
                // The Timer fires on its own background thread, so MainThreadTimerTask posts the
                // page change to the main looper, where views may be touched.
                autoScrollTimer?.schedule(MainThreadTimerTask{
                    binding.recyclerView.let { recyclerView ->

                        // 2. Safety Check: Avoid crash if pages aren't loaded yet
                        val pageCount = recyclerView.adapter?.itemCount ?: 0
                        if (pageCount <= 0) return@let

                        // 3. Calculate the next position
                        val currentItem = recyclerView.getCurrentItem()
                        // The modulo wraps the last page back to the first: with 3 pages and page
                        // 2 shown, (2 + 1) % 3 = 0.
                        val nextItem = (currentItem + 1) % pageCount

                        // 4. Trigger the scroll without jumping back
                        recyclerView.setCurrentItem(nextItem, true)

                    }
                }, 5000L, 5000L)
            } else {
                autoScrollTimer?.cancel()
                autoScrollTimer?.purge()
                autoScrollTimer = null

            }
        }
    }

    /**
     * ACTION_DOWN pauses auto-scroll and records x; ACTION_MOVE marks a drag past the touch slop;
     * ACTION_UP either opens the tapped banner, restarts the timer at once after a long press, or
     * resumes normal auto-scroll after a drag. Any other action, such as ACTION_CANCEL, resumes
     * auto-scroll.
     */
    fun handleBannerTouch(event: MotionEvent){
        var adapterPosition = binding.recyclerView.getCurrentItem()

        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                updateAutoScroll(false)
                touchDownX = event.getX().toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = Math.abs(event.getX().toInt() - touchDownX)
                val touchSlop = ViewConfiguration.get(requireContext()).getScaledTouchSlop()
                if (xDiff > touchSlop) {
                    hasMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!hasMoved) {
                    // The press length is the event time minus the down time, in milliseconds;
                    // with a 400 ms timeout, a 500 ms press counts as long and does not open the
                    // banner.
                    val isLongPress = (event.getEventTime() - event.getDownTime()) >= longPressTimeout

                    if (!isLongPress) {
                        binding.recyclerView.stopNestedScroll()
                        val isScrollEnabled = binding.recyclerView.isNestedScrollingEnabled()
                        touchDownX = 0
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        val marginPx = 32.dpToPx(requireContext())

                        val isIndicatorClicked = retryCount!=0

                        // A tap left of the right-hand edge area belongs to the previous page
                        if (isIndicatorClicked && event.getX() < screenWidth - retryCount - marginPx) {
                            adapterPosition = if (adapterPosition == 0) (promoteBannerViewPagerAdapter.getBannerCount() - 1) else adapterPosition - 1
                        }

                        val items = bannerItems
                        if (items != null) {
                            val item = items.get(promoteBannerViewPagerAdapter.getRealPosition2(adapterPosition))
                            // A null entry falls back to an empty PromoteBannerItemResponse, so
                            // the reads below get that object's defaults rather than failing.
                            val banner: PromoteBannerItemResponse = item ?: PromoteBannerItemResponse()
                            val launchBrowser = banner.launch_browser
                            val bannerId = banner.banner_info_id
                            val clickedUrl = banner.click_url
                            // The pager's page fragments are kept in a map keyed by adapter
                            // position; with no fragment at that position the image url is null.
                            val fragment = (promoteBannerViewPagerAdapter.fragments as HashMap<*, *>).get(adapterPosition) as PromoteBannerFragment?
                            val imageUrl = fragment?.bannerUrl
                            var displayIndex = adapterPosition
                            // Both urls are cut to their first 100 characters for the analytics
                            // event only: a 150-character url is logged as characters 0 to 99,
                            // while the full url is still used for navigation.
                            var slicedUrl: String?
                            if (imageUrl == null)
                                slicedUrl = null
                            else if (imageUrl.length > 100)
                                slicedUrl = imageUrl.substring(0, 100)
                            else
                                slicedUrl = imageUrl
                            val slicedClickedUrl = if (clickedUrl.length > 100) clickedUrl.substring(0, 100) else clickedUrl

                            // With one banner or none, banner_order is logged as 1 whatever the
                            // adapter position is.
                            if (!(bannerCount > 1)) {
                                displayIndex = 1
                            }

                            val eventParams = Bundle().apply {
                                putString("banner_id", bannerId)
                                putString("banner_click_url", slicedClickedUrl)
                                // A null image url is not equal to "", so the key is still put
                                // with a null value; only an image url that is exactly empty
                                // leaves the key out.
                                if (slicedUrl != "") {
                                    putString("banner_image_url", slicedUrl)
                                }
                                putInt("banner_order", displayIndex)
                            }
                            logScreenViewWithBundle(eventParams, "tap_promote_banner")

                            // launch_browser "1" opens the url through an ACTION_VIEW intent in an
                            // external app; any other value, including empty, goes through
                            // openUrl.
                            if ("1" == launchBrowser) {
                                openInBrowser(clickedUrl)
                            } else {
                                openUrl(clickedUrl)
                            }

                            viewModel.logCount(bannerId, clickedUrl)
                        }
                    } else {
                        // A long press without movement restarts the timer with a delay of 0, so
                        // the pager moves to the next page right after release and then every 5000
                        // ms.
                        val items = bannerItems
                        if (items != null) {
                            if (items.size > 1) {
                                autoScrollTimer?.cancel()
                                autoScrollTimer?.purge()
                                autoScrollTimer = null
                                autoScrollTimer = Timer(false)
                                autoScrollTimer?.schedule(MainThreadTimerTask{
                                    binding.recyclerView.let { recyclerView ->

                                        // 2. Safety Check: Avoid crash if pages aren't loaded yet
                                        val pageCount = recyclerView.adapter?.itemCount ?: 0
                                        if (pageCount <= 0) return@let

                                        // 3. Calculate the next position
                                        val currentItem = recyclerView.getCurrentItem()
                                        val nextItem = (currentItem + 1) % pageCount

                                        // 4. Trigger the scroll without jumping back
                                        recyclerView.setCurrentItem(nextItem, true)

                                    }
                                }, 0, 5000L)
                            } else {
                                autoScrollTimer?.cancel()
                                autoScrollTimer?.purge()
                                autoScrollTimer = null
                            }
                        }
                    }
                } else {
                    updateAutoScroll(true)
                }
            }
            else -> {
                updateAutoScroll(true)
            }
        }
    }

    /**
     * Shows the store review prompt only when all of these hold: store_review_mode is 1 (a missing
     * value reads as 0), total_login and display_interval are stored, the review message and store
     * url settings are not empty, and applicationStartupCount has reached total_login. It is then
     * due if it was never shown, or if the last shown date plus display_interval days is not after
     * the last BFF response time.
     */
    fun requestAppReview(url:String) {
        if(url.isNotEmpty()){
            val reviewMode = UserPreferences.getLongSetting("store_review_mode")?: 0L
            var isReviewNeeded = false
            if (reviewMode == 1L) {
                val totalLogin = UserPreferences.getLongSetting("total_login")
                if (totalLogin != null) {
                    val interval = UserPreferences.getLongSetting("display_interval")
                    if (interval != null
                        && UserPreferences.getSetting("store_review_message").isNotEmpty()
                        && UserPreferences.getSetting("store_url").isNotEmpty()
                    ) {
                        // A missing startup count reads as 0, so with total_login 5 the prompt
                        // waits until the stored count reaches 5.
                        val startupcount = UserPreferences.getLongSetting("applicationStartupCount")?:0L
                        if (totalLogin <= startupcount) {
                            val ratingDialogApiFormatter = createRawDateFormat()
                            isReviewNeeded = if (UserPreferences.getSetting("ReviewPopupLastShowAt").isNotEmpty()) {
                                val lastDate = ratingDialogApiFormatter.parse(UserPreferences.getSetting("ReviewPopupLastShowAt"))
                                val currentDate = ratingDialogApiFormatter.parse(UserPreferences.getBffLastResponseAt())
                                if (lastDate != null) {
                                    val calendar = getJapanCalendar()
                                    calendar.time = lastDate
                                    // interval.toInt() truncates the stored Long; a last date on
                                    // day 1 with an interval of 30 gives a next date of day 31.
                                    calendar.add(Calendar.DATE, interval.toInt())
                                    val nextDate = calendar.time
                                    // Due unless the next date is after the current one: with next
                                    // day 31, current day 20 is not due, while day 31 or later is;
                                    // if the current date failed to parse (null), it is always
                                    // due.
                                    !(currentDate != null && nextDate.after(currentDate))
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        }
                    }
                }
            }
            if (isReviewNeeded) {
                val context = requireContext()
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                // The listener runs asynchronously, after this method has returned, so the
                // fragment may have lost its activity by then; the null check skips the launch in
                // that case.
                request.addOnCompleteListener { task ->
                    // Launch the review flow once the review info is available
                    val activity = activity
                    if (task.isSuccessful && activity != null) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
                // Both values are saved as soon as the request is made, whether or not the flow
                // launches; the argument is later parsed with createRawDateFormat as the last
                // shown date, so callers must pass a date string in that format.
                UserPreferences.saveLongSetting("applicationStartupCount", 0)
                UserPreferences.saveSetting("ReviewPopupLastShowAt", url)
            }
        }
    }

    /**
     * Set by the helper classes; when true, each onResume calls checkReadyAndNotify, and it is not
     * cleared here.
     */
    var needsReadyCheck = false

    /**
     * Runs every time the screen returns. It marks the fragment active, refreshes notification,
     * link and verification state, resets the toolbar, then takes the normal home path (first
     * resume after onViewCreated) or the return path, schedules the sheet peek and consumes the
     * one-shot view model flags.
     */
    override fun onResume() {
        super.onResume()

        // Focus moves to a dummy view so that it does not stay on whatever view held it before the
        // screen was left.
        binding.root.findViewById<View>(R.id.dummy)?.requestFocus()
        // Throws if the fragment is not attached to an activity
        requireActivity()
        isActive = true
        // True when one of the blocking dialogs (notification, prepaid web view, statement, Google
        // Pay tutorial) is currently among the activity's fragments.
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

        // True only when the guide was visible and is hidden in this call; the peek adjustment
        // then waits 50 ms so it measures the layout without the guide.
        var wasHidden = false
        
        if (UserPreferences.isSettingTrue("userGuideIsHidden")) {
            // ユーザ案内を非表示
            wasHidden = binding.addressField.visibility == View.VISIBLE
            binding.addressField.visibility = View.GONE
        }

        val prepaidAccountBalance = UserPreferences.getPrepaidAccountBalance()
        // The balance text shows "-" until a prepaid balance has been stored.
        if (prepaidAccountBalance == null) {
            binding.tabLayout.text = "-"
        } else {
            binding.tabLayout.text = prepaidAccountBalance.toString()
        }

        if (sHomeShown) {
            // 通常のHome表示
            val prevPendingLinkResult: Boolean? = if (pendingLinkResult) true else null
            if (pendingLinkResult) pendingLinkResult = false

            loadHomeData(false, false)

            val status = UserPreferences.getVpassSmbcLink()
            
            // データ更新実行
            when (status) {
                LinkStatus.SMBC_LINKED ->{
                    viewModel.requestLinkageUpdate(false, LinkStatus.SMBC_LINKED, prevPendingLinkResult, true)
                }
                LinkStatus.VPASS_LINKED -> {
                    viewModel.requestLinkageUpdate(false, LinkStatus.VPASS_LINKED, prevPendingLinkResult, true)
                }
                LinkStatus.TPOINT_LINKED -> {
                    viewModel.requestLinkageUpdate(false, LinkStatus.TPOINT_LINKED, true, true)
                }
                else ->{
                    refreshLinkStatus()
                }
            }

            viewModel.checkCreditCardTakeover()

        } else {
            // The return path: link state, the Google Pay card and, once no blocking dialog is
            // shown, one forced notification refresh that also clears isPromptShown.
            refreshLinkStatus()
            checkNfcAndGooglePay()
            if (isPromptShown && hasNoBlockingFragments()) {
                notificationViewModel.refresh(true)
                isPromptShown = false
            }
        }

        // キャンペーン取得が必要か判定
        val needCampaignRefresh = campaignViewModel.hasCampaigns && CampaignViewModel.isCampaignAvailable() &&
            (pendingItems == null || pendingItems!!.isEmpty())
        if (needCampaignRefresh) {
            showLoadingState()
        }
        campaignViewModel.setCampaignLoading(false)
        // ユーザ案内を非表示の場合は少し遅らせてからPeekHeightを調整
        if (wasHidden) {
            val r = Runnable {
                adjustSheetPeek()
            }
            binding.phoneField.postDelayed(r, 50)
        } else {
            adjustSheetPeek()
        }

        // ローディングを非表示
        binding.loadingPanel.visibility = View.GONE

        // Consumes the linkage and balance change flags: when either is set, the sheet is
        // collapsed and resized once, and both flags are cleared so the next resume does not
        // repeat it.
        if (AuthViewModel.isVpassLinked || viewModel.balanceChanged) {
            resetSheetState()
            updateSheetHeight(bottomSheetBehavior.peekHeight)
            notifyViewModel(false)
            AuthViewModel.isVpassLinked = false
            viewModel.balanceChanged = false
        }

        // 保留中のチェックがあれば実行
        if (needsReadyCheck) {
            checkReadyAndNotify()
        }

        // The flag is cleared before the check, so the permission dialog is offered at most once
        // per request, and not at all when permission is already granted.
        if (viewModel.checkPushNotificationPermit) {
            viewModel.checkPushNotificationPermit = false
            if (!AuthViewModel.isNotificationPermissionGranted()) {
                PushNotificationPermitDialog()
                    .show(parentFragmentManager, PushNotificationPermitDialog::class.java.simpleName)
            }
        }

        // Cleared before loadPoints, so one request to call the user status API loads the points
        // once.
        if (viewModel.callUserStatusApi) {
            viewModel.callUserStatusApi = false
            viewModel.loadPoints()
        }
    }

    var pendingText: String? = null
    lateinit var campaignListAdapter: CampaignListAdapter
    var errorDialog: ErrorDialogFragment? = null
    var lastScrollY = 0
    var swipeHelper: SwipeDragCallback? = null
    var startY = 0f
    var movedToTop = false
    var bannerTimer: Timer? = null
    var isBannerLoaded = false
    var isFirstLoad = false
    var isScrolling = false
    var autoScrollTask: java.util.TimerTask? = null
    var cachedNotificationPermittedState = false
    var lastTouchY = 0f
    var isPaused = false
    var isVisibleToUser = false
    var selectedIndex = 0
    var viewCache = HashMap<Any?, Any?>()
    var currentPage = 1
    var maxBannerCount = 4
    val pendingAction = SwipeAnimationTask(this, 0)

    // Sets up the web view, view models, deep links, click handlers and observers once the view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // All view models come from requireActivity(), so their state is shared with the
        // activity's other screens and survives this fragment's view being recreated.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        val fromDeepLink = isFromDeepLink()
        // The bottom sheet is the emailField view; its behavior must exist before
        // updateSheetHeight, refreshVisibility and the other sizing code run.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.emailField)

        // Called directly rather than through notifyViewModel, because isActive is still false
        // until onResume and notifyViewModel would return early.
        if (!fromDeepLink) {
            viewModel.updateLinkStatus(false)
        }
        bottomSheetBehavior.addBottomSheetCallback(HomeBottomSheetCallback(this, 2))
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.userAgentString = AppConfig.userAgent()
        binding.webView.settings.javaScriptEnabled = true
        // API 23 and later use View.setOnScrollChangeListener; older versions get scroll changes
        // from the view tree observer and read the web view's scrollY themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                onWebViewScrolled(scrollY)
            }
        } else {
            binding.webView.viewTreeObserver.addOnScrollChangedListener {
                onWebViewScrolled(binding.webView.scrollY)
            }
        }
        binding.webView.webViewClient = WebClientAdapter(this)
        campaignViewModel = ViewModelProvider(requireActivity())[CampaignViewModel::class.java]
        chargeCardViewModel = ViewModelProvider(requireActivity())[ChargeCardViewModel::class.java]
        notificationViewModel = ViewModelProvider(requireActivity())[NotificationViewModel::class.java]
        barcodeWebViewModel = ViewModelProvider(requireActivity())[WebViewViewModel::class.java]
        jpkiViewModel = ViewModelProvider(requireActivity())[JpkiViewModel::class.java]

        // A prepaid deep link opens the statement dialog for the month extra, when one is given,
        // with the banner paused; onStatementDialogClosed resumes auto-scroll when it closes.
        if (requireActivity().intent?.getBooleanExtra("FromPrepaidDeepLink", false) == true) {
            val month = requireActivity().intent?.getStringExtra("month")
            binding.recyclerView.stopNestedScroll()
            updateAutoScroll(false)

            TransactionStatementDialog().apply {
                onCloseCallback = DialogResultListener { this@HomeFragment.onStatementDialogClosed() }

                if (month != null) {
                    this.targetMonth = month
                }
            }.show(parentFragmentManager, TransactionStatementDialog::class.java.simpleName)
        }

        // Each of the following intent extras is checked on its own, so one intent carrying
        // several of them opens several targets in the order written.
        if (requireActivity().intent?.getBooleanExtra("fromPushNotification", false) == true) {
            handleDeepLinkTarget(DeepLinkType.NOTIFICATION)
        }

        val pushUrl = requireActivity().intent?.getStringExtra("url")
        if (requireActivity().intent?.getBooleanExtra("fromWebPage", false) == true) {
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
        binding.lifecycleOwner = viewLifecycleOwner
        // The tutorial shows when it was never displayed or was displayed fewer than 3 times: a
        // stored index of 2 shows it, 3 does not, and a missing index reads as 0. loadHomeData
        // applies the same rule to decide on a background sync.
        HomeTutorialDialog(ViewClickHandler2(this, 7)).run {
            val showHomeTutorial = if (SettingsRepository.isSettingTrue("isHomeTutorialDisplayed")) {
                (SettingsRepository.indexHomeTutorialDisplayed ?: 0) < 3
            } else {
                true
            }
            if (showHomeTutorial) {
                show(this@HomeFragment.parentFragmentManager, HomeFragment::class.simpleName)
            }
        }

        viewModel.customerId.value = SettingsRepository.getAccessToken()

        // When the prepaid card payment setting has not been loaded yet (null), it is loaded by
        // SuspendInfoLoader in a coroutine on the view model's application scope.
        if (SettingsRepository.isPrepaidCardPaymentEnabled() == null) {
            val vm = viewModel
            vm.application.scope.launch {
                SuspendInfoLoader(vm)(this)
            }
        }
        // checkNfcAndGooglePay, checkReadyAndNotify and showPaymentDialog read this manager, so
        // none of them may run before this line.
        gpayManager = GpayManager(requireActivity(), HomeGpayCallback(this))
        requestCodeCounter = AtomicInteger()

        // Built with the current bannerItems, or an empty list when none have arrived yet.
        this.promoteBannerViewPagerAdapter = BannerPagerAdapter2(childFragmentManager, lifecycle, bannerItems ?: ArrayList<PromoteBannerItemResponse?>())
        binding.recyclerView.addItemDecoration(PageMarginDecoration(26))
        // The campaign adapter starts with pendingItems, which may still be null; in that case the
        // skeleton below is shown and setCampaignLoading(false) is called.
        campaignListAdapter = CampaignListAdapter(
            pendingItems, campaignTitle, object : Tag3Provider {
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
            campaignViewModel.setCampaignLoading(false)
        }
        binding.menuHost.setColorSchemeResources(R.color.colorPrimary)
        // Pull to refresh goes through onCampaignRefresh, which dismisses the spinner immediately
        // and reloads the data.
        binding.menuHost.setOnRefreshListener {
            onCampaignRefresh()
        }

        binding.toolbar.addOnOffsetChangedListener(ToolbarSlideCallback(this))

        // Tracked clicks share counterRegistry, so a fast second tap on another tracked button is
        // dropped as well; the gift, banner close and prepaid transfer buttons use setSingleClick
        // without the registry.
        setTrackedClick(binding.selectorG, ::onGooglePayCardClicked, counterRegistry)
        setTrackedClick(binding.innerBinding, ::onRefreshClicked, counterRegistry)
        setTrackedClick(binding.selectorE, ::onErrorBottomClicked, counterRegistry)
        setTrackedClick(binding.infoPanel, ::onNotifiedClicked, counterRegistry)
        setTrackedClick(binding.itemBinding, ::onOpenMypage, counterRegistry)
        setSingleClick(binding.bodyLayout, ::onGiftClicked)
        setTrackedClick(binding.formLayout, ::onBilling, counterRegistry)
        setSingleClick(binding.backIcon, ::onPromoteBannerClose)
        setTrackedClick(binding.addressField, ::onOpenGuide, counterRegistry)
        setTrackedClick(binding.closeIcon, ::onCloseGuide, counterRegistry)

        binding.gestureOverlay.addOnGestureListener(GestureForwarder(this))
        setTrackedClick(binding.counterLabel, ::onShowAllCampaigns, counterRegistry)
        setTrackedClick(binding.primaryButton, ::onShowAllCampaigns, counterRegistry)
        setTrackedClick(binding.extraField, ::onCampaignReload, counterRegistry)
        setSingleClick(binding.buttonRow, ::onPrepaidTransferClicked)

        // Other screens return to home or report a settings failure by posting a fragment result
        // under these keys on the parent fragment manager; registering with this fragment as owner
        // ties each listener to its lifecycle.
        parentFragmentManager.setFragmentResultListener("return_to_home_fragment_result", this@HomeFragment) { _, _ ->
            onReturnToHome()
        }

        parentFragmentManager.setFragmentResultListener("common_settings_error", this@HomeFragment) { _, _ ->
            onCommonSettingsError()
        }
        registerViewModel(viewModel, true)
        a.p(this, 1, viewModel.showPreprocessedData, viewLifecycleOwner)
        a.p(this, 12, viewModel.billingCardNo, viewLifecycleOwner)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a new
        // onViewCreated registers them again without duplicates.
        viewModel.reloginEvent.observe(viewLifecycleOwner, ::onReplaceLogin)
        viewModel.pushPermissionScreens.observe(viewLifecycleOwner, ::onPushPermissionResult)
        viewModel.prepaidAgreementState.observe(viewLifecycleOwner, ::onPrepaidAgreementState)
        viewModel.uCardPayLinkedMemberId.observe(viewLifecycleOwner, ::onUCardLinkedStateUpdated)
        viewModel.customerId.observe(viewLifecycleOwner, ::onCustomerIdUpdated)
        viewModel.avtrStatusLiveData.observe(viewLifecycleOwner, ::onAvatarStatusUpdated)
        viewModel.moveToOtasuke.observe(viewLifecycleOwner, ::onMoveToOtasukeUpdated)
        BaseViewModel.otasukeMoveUrl.observe(viewLifecycleOwner, ::onOtasukeMoveUrlUpdated)
        a.p(this, 2, BaseViewModel.isKabuLimit, viewLifecycleOwner)
        a.p(this, 3, AuthViewModel.pointsLoaded, viewLifecycleOwner)
        a.p(this, 4, AuthViewModel.errorDialogVisible, viewLifecycleOwner)
        a.p(this, 5, viewModel.actionLive, viewLifecycleOwner)
        a.p(this, 6, viewModel.statusRefreshEvent, viewLifecycleOwner)
        a.p(this, 7, viewModel.tpointPointsLive, viewLifecycleOwner)
        viewModel.isJReady.observe(viewLifecycleOwner, ::onCredentialReady)
        viewModel.linkedCards.observe(viewLifecycleOwner, ::onLinkedCardsUpdated)
        viewModel.cardList.observe(viewLifecycleOwner, ::onCardListUpdated)
        a.p(this, 11, campaignViewModel.campaignListLiveData, viewLifecycleOwner)
        a.p(this, 13, campaignViewModel.errorLive, viewLifecycleOwner)
        a.p(this, 14, notificationViewModel.refreshEvents, viewLifecycleOwner)
        a.p(this, 15, viewModel.deepLinkType, viewLifecycleOwner)
        a.p(this, 16, chargeCardViewModel.isTransferAvailable, viewLifecycleOwner)
        viewModel.giftAvailable.observe(viewLifecycleOwner, ::onGiftAvailableUpdated)
        viewModel.pointHistory.observe(viewLifecycleOwner, ::onPointHistoryUpdated)
        a.p(this, 19, viewModel.barcodeResponseLive, viewLifecycleOwner)
        viewModel.prepaidBalance.observe(viewLifecycleOwner, ::onPrepaidBalanceUpdated)
        a.p(this, 21, AuthViewModel.pointsLoaded, viewLifecycleOwner)
        viewModel.userGuideVisible.observe(viewLifecycleOwner, ::onUserGuideVisibleUpdated)
        a.p(this, 8, viewModel.promoteBannerEvent, viewLifecycleOwner)
        campaignViewModel.errorLive.observe(viewLifecycleOwner, ::onErrorUpdated)
        a.p(this, 9, viewModel.linkInductionEvent, viewLifecycleOwner)
        a.p(this, 27, viewModel.googlePayStatus, viewLifecycleOwner)
        a.p(this, 28, viewModel.tabIndexEvent, viewLifecycleOwner)
        a.p(this, 29, viewModel.noticeList, viewLifecycleOwner)
        viewModel.transferState.observe(viewLifecycleOwner, ::onTransferStateUpdated)
        viewModel.chargeResult.observe(viewLifecycleOwner, ::onChargeResultUpdated)
        viewModel.maintenanceLive.observe(viewLifecycleOwner, ::onMaintenanceStateUpdated)
        viewModel.indexErrorEvent.observe(viewLifecycleOwner, ::onLoginResultUpdated)
        barcodeWebViewModel.barcodeUrl.observe(viewLifecycleOwner, ::onBarcodeUrlUpdated)

        // A pending text left in the view model marks a refresh as running and updates the polling
        // keys before the first load.
        if (viewModel.pendingText.isNotEmpty()) {
            isRefreshing = true
            viewModel.transSelectedItem = true
            viewModel.updatePollingKeys()
        }
        // A deep link starts the card status check and sets transSelectedItem; otherwise, with
        // nothing on the back stack and no item selected, notifyViewModel is called.
        if (isFromDeepLink()) {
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
        // initialCheckPending is set before refreshHomeData, so the view model knows this load is
        // the first one for the new view.
        viewModel.initialCheckPending = true
        viewModel.refreshHomeData(false)
        // Makes the next onResume take the normal home path; loadHomeData clears it again.
        sHomeShown = true
        // A device without an NFC adapter is recorded in analytics as provisioning status
        // "unavailable".
        if (NfcAdapter.getDefaultAdapter(requireContext()) == null) {
            AnalyticsUtils.setUserProperty("provisioning_status", "unavailable")
        }
        AppUtils.currentApiError.observe(viewLifecycleOwner, ::showErrorMessage)
    }

    @JvmField
    var hiddenState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Unlinked users get a peek equal to passwordField's height and no resizing. For linked users,
     * the half-expanded state gives the web view calculateHeight() times the space above the peek
     * area and gives the rest to dimView: sheet 2000, peek area 300 and ratio 0.4 give 680 px of
     * content and 1020 px of padding. Expanded gives all 1700 px to content; any other state
     * returns without changes.
     */
    fun updateSheetHeight(state: Int) {
        if (UserPreferences.getLinkStatus() == LinkStatus.NOT_LINKED) {
            bottomSheetBehavior.peekHeight = binding.passwordField.height
        } else {
            val fullHeight = binding.emailField.measuredHeight
            val partialHeight = binding.passwordField.measuredHeight

            val sheetLayoutParams = binding.webView.layoutParams
            val paddingLayoutParams = binding.dimView.layoutParams

            var contentHeight = 0f
            var paddingHeight = 0f

            when (state) {
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    val partialContentHeight = (fullHeight - partialHeight).toFloat()

                    contentHeight =
                        calculateHeight() * partialContentHeight
                    paddingHeight = partialContentHeight - contentHeight
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    contentHeight = (fullHeight - partialHeight).toFloat()
                    paddingHeight = 0f
                }

                else -> return
            }

            sheetLayoutParams.height = contentHeight.toInt()
            binding.webView.layoutParams = sheetLayoutParams

            paddingLayoutParams.height = paddingHeight.toInt()
            binding.dimView.layoutParams = paddingLayoutParams
        }

    }

    /**
     * API 33 and later use the type-safe getSerializableExtra; older versions use the untyped one.
     * Only a present value other than HOME or DEFAULT counts as a deep link.
     */
    fun isFromDeepLink(): Boolean {
        val result: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().intent.getSerializableExtra(
                "FromDeepLink",
                DeepLinkType::class.java
            )
        } else {
            requireActivity().intent.getSerializableExtra("FromDeepLink")
        }

        return result != null && result != DeepLinkType.HOME && result != DeepLinkType.DEFAULT
    }

    override fun getScreenName(): String {
        return "home"
    }

    /**
     * The selected dot is drawn fully opaque (255) and the others at 76, about 30 percent; every
     * child of progressLayout must be an ImageView, or the cast throws ClassCastException.
     */
    fun updatePromoIndicator(index: Int) {
        val container: ViewGroup = binding.progressLayout
        for (i in 0 until container.childCount) {
            val indicator = container.getChildAt(i) as ImageView
            if (i == index) {
                indicator.imageAlpha = 255
            } else {
                indicator.imageAlpha = 76
            }
        }
    }

    /**
     * NOTIFICATION opens the notification dialog only when both the id and source extras are
     * present. TRANSFER_WITHDRAWAL opens the statement for the month extra or the view model's
     * month. The menu types start MenuActivity through deepLinkMenuLauncher, whose result sets
     * deepLinkHandled; any other type is ignored.
     */
    fun handleDeepLinkTarget(type: DeepLinkType) {
        when (type) {
            DeepLinkType.NOTIFICATION -> {
                notificationId = requireActivity().intent?.getStringExtra("notificationId")
                notificationSource =
                    requireActivity().intent?.getStringExtra("source")

                if (notificationId != null && notificationSource != null) {
                    deepLinkHandled = true
                    binding.recyclerView.stopNestedScroll()
                    updateAutoScroll(false)

                    val dialog = NotificationDialogFragment().apply {
                        arguments = Bundle().apply {
                            // No notification item is passed, only its id and source.
                            putParcelable("notificationItem", null)
                            putString("notificationId", this@HomeFragment.notificationId)
                            putString("notificationSource", this@HomeFragment.notificationSource)
                        }
                    }
                    dialog.show(
                        parentFragmentManager,
                        NotificationDialogFragment::class.java.simpleName
                    )
                }
            }

            DeepLinkType.TRANSFER_WITHDRAWAL -> {
                val targetMonth =
                    requireActivity().intent?.getStringExtra("month") ?: viewModel.month

                binding.recyclerView.stopNestedScroll()
                updateAutoScroll(false)

                val dialog = TransactionStatementDialog().apply {
                    onCloseCallback = DialogResultListener {
                        // Auto-scroll resumes only when a deep link is being handled and the view
                        // model holds a transfer; clearing deepLinkHandled first means a later
                        // close does not resume it again.
                        if (deepLinkHandled && viewModel.containsTransfer()) {
                            deepLinkHandled = false
                            updateAutoScroll(true)
                        }
                    }
                    if (targetMonth != null) {
                        this.targetMonth = targetMonth
                    }
                }
                dialog.show(
                    parentFragmentManager,
                    TransactionStatementDialog::class.java.simpleName
                )
            }

            DeepLinkType.ACCOUNT_INFO, DeepLinkType.MENU -> {
                // ACCOUNT_INFO and MENU open the menu with no target extra; the two branches below
                // add a flag naming the submenu to open.
                val intent = Intent(requireContext(), MenuActivity::class.java)
                val launcher = deepLinkMenuLauncher

                launcher.launch(intent)
            }

            DeepLinkType.CHARGE_METHOD, DeepLinkType.MENU_CHARGE_METHOD -> {
                val intent = Intent(requireActivity(), MenuActivity::class.java)
                intent.putExtra("deepLinkTargetMenuChargeMethod", true)

                val launcher = deepLinkMenuLauncher

                launcher.launch(intent)
            }

            DeepLinkType.SECURITY, DeepLinkType.MENU_SECURITY -> {
                val intent = Intent(requireActivity(), MenuActivity::class.java)
                intent.putExtra("deepLinkTargetMenuSecurity", true)

                val launcher = deepLinkMenuLauncher

                launcher.launch(intent)
            }

            else -> {}
        }
    }

    /**
     * Picks the sheet's views from three cases: points unavailable shows only countryField and
     * collapses the sheet; point linked shows shadowView with the hint when collapsed or the note
     * otherwise; not linked depends on whether a credit card or bank charge method is set. Within
     * each case, cityField shows only while collapsed and campaigns are not expanded.
     */
    fun refreshVisibility() {
        if (!UserPreferences.isVpointAvailable(false)) {
            binding.countryField.visibility = View.VISIBLE
            binding.shadowView.visibility = View.GONE
            binding.noteField.visibility = View.GONE
            binding.hintField.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
            binding.stateField.visibility = View.GONE
            binding.extraLayout.visibility = View.GONE
            binding.loadingPanel.visibility = View.GONE
            binding.skipButton.visibility = View.GONE

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            hiddenState = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            binding.countryField.visibility = View.GONE
            if ((viewModel as AuthViewModel).isPointLinked()) {
                binding.loadingPanel.visibility = View.GONE
                binding.stateField.visibility = View.GONE
                binding.extraLayout.visibility = View.GONE
                binding.shadowView.visibility = View.VISIBLE

                binding.skipButton.visibility = View.GONE
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.noteField.visibility = View.GONE
                    binding.hintField.visibility = View.VISIBLE

                    if (isCampaignExpanded) {
                        binding.cityField.visibility = View.GONE
                    } else {
                        binding.cityField.visibility = View.VISIBLE
                    }

                    binding.retryButton.visibility = View.GONE
                } else {
                    binding.noteField.visibility = View.VISIBLE
                    binding.hintField.visibility = View.GONE
                }
            } else {
                // With no charge method set, the charge prompts (stateField, extraLayout) show,
                // and the loading panel shows only when point exchange is possible.
                if (!UserPreferences.isSetCreditCardChargeMethod() && !UserPreferences.isSetBankChargeMethod()) {
                    if (SettingsRepository.isPointExchangePossible()) {
                        binding.loadingPanel.visibility = View.VISIBLE
                    } else {
                        binding.loadingPanel.visibility = View.GONE
                    }
                    binding.stateField.visibility = View.VISIBLE
                    binding.extraLayout.visibility = View.VISIBLE
                    binding.shadowView.visibility = View.INVISIBLE

                    binding.hintField.visibility = View.GONE
                    binding.noteField.visibility = View.GONE
                    binding.skipButton.visibility = View.GONE
                } else {
                    binding.loadingPanel.visibility = View.GONE
                    binding.stateField.visibility = View.GONE
                    binding.extraLayout.visibility = View.GONE
                    binding.shadowView.visibility = View.VISIBLE
                    binding.noteField.visibility = View.GONE

                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        if (isCampaignExpanded) {
                            binding.cityField.visibility = View.GONE
                        } else {
                            binding.cityField.visibility = View.VISIBLE
                        }

                        binding.skipButton.visibility = View.GONE
                        binding.hintField.visibility = View.VISIBLE
                        binding.retryButton.visibility = View.GONE
                    } else {
                        binding.cityField.visibility = View.GONE

                        // The skip button shows only once a point balance text exists.
                        binding.skipButton.visibility =
                            if ((viewModel as AuthViewModel).pointBalanceText.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.hintField.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Keeps items with home_display_flag "1" that no exclusion removes for the current link and
     * charge settings, stopping at 5. A non-empty result fills the list; an empty one shows the
     * error shell chosen by errorType. Filtering runs before the binding check, and counterLabel
     * is only ever shown here, never hidden.
     */
    fun refreshCampaigns() {
        val filtered = ArrayList<BannerItemResponse>()

        pendingItems?.let { items ->
            for (item in items) {
                if (item.home_display_flag != "1") continue

                // An item marked for exclusion is dropped only when the user actually has that
                // linkage or that charge method; unmarked items pass every check.
                if (ValueParser.parseLinkageExclusion(item.display_type_of_point) == LinkageExclusion.VPASS_LINKAGE_EXCLUDED && UserPreferences.isVpassLinked()) continue
                if (ValueParser.parseLinkageExclusion(item.display_type_of_point) == LinkageExclusion.SMBC_LINKAGE_EXCLUDED && UserPreferences.isSmbcLinked()) continue

                if (ValueParser.parseCardExclusion(item.display_type_of_charge) == CardExclusion.CREDIT_CARD_EXCLUDED && UserPreferences.isSetCreditCardChargeMethod()) continue
                if (ValueParser.parseCardExclusion(item.display_type_of_charge) == CardExclusion.BANK_EXCLUDED && UserPreferences.isSetBankChargeMethod()) continue

                filtered.add(item)
                // limit to 5 max
                if (filtered.size >= 5) break
            }

            if (filtered.size > 0) binding.counterLabel.visibility = View.VISIBLE
        }

        // The filtering above runs even without a binding; only the view updates below need it.
        if (!this::binding.isInitialized) return

        // Hides the skeleton that showLoadingState stored in itemDecoration.
        itemDecoration?.hide()

        binding.dialogHost.adapter = campaignListAdapter

        if (filtered.isNotEmpty()) {
            // setLoading(true) shows the list container (selectorA) and hides both error shells,
            // whatever the name suggests.
            setLoading(true)
            campaignListAdapter.updateItems(null, filtered)
        } else {
            // error or empty state
            setLoading(false)
            // "no_network" hides selectorB and shows campaignTitle on the exception background;
            // "reload" hides selectorC and puts the title in messageLabel; any other value,
            // including null, shows the no-campaign message with a transparent background, a
            // weight of 2.66 and the show-all button.
            when (errorType) {
                "no_network" -> {
                    // ---------- Network hiccup shell ----------
                    binding.selectorB.visibility = View.GONE
                    binding.captionLabel.text = campaignTitle
                    binding.timeField.setBackgroundResource(R.color.home_campaign_exception_background)
                    (binding.selectorC.layoutParams as LinearLayout.LayoutParams).weight = 0f
                }

                "reload" -> {
                    binding.selectorC.visibility = View.GONE
                    binding.messageLabel.text = campaignTitle
                }

                else -> {
                    binding.selectorB.visibility = View.GONE

                    val message = getString(R.string.home_no_campaign_to_show)

                    // ---------- Plain "no campaigns" shell ----------

                    binding.captionLabel.text = message

                    binding.timeField.setBackgroundResource(android.R.color.transparent)
                    (binding.selectorC.layoutParams as LinearLayout.LayoutParams).weight = 2.66f
                    // Must come after setLoading(false), which hides primaryButton.
                    binding.primaryButton.visibility = View.VISIBLE
                }
            }

            // Recompute the sheet ratio so the layout reflects the new content
            if (bottomSheetBehavior.state == 6) {
                resetBannerLayout()
                val ratio = calculateHeight()
                if (ratio > 0f && ratio < 1f) {
                    bottomSheetBehavior.setHalfExpandedRatio(ratio)
                }
            }
        }

        binding.summaryLayout.postDelayed(
            SwipeAnimationTask(this, 4),
            500L
        )
    }

    /**
     * The field is set before launch because the launcher's callback reads it when the result
     * comes back; a second call before that result would replace the value.
     */
    fun launchPrepaidCardInfo(forceRefresh: Boolean) {
        prepaidCardInfoForceRefresh = forceRefresh
        val launcher = prepaidCardInfoLauncher

        val intent = Intent(requireContext(), PasscodeAuthActivity::class.java).apply {
            putExtra("from", "prepaid_card_info")
        }

        launcher.launch(intent)
    }

    /**
     * Hides the counter, shows the list container and puts a one-row skeleton over dialogHost; the
     * skeleton is kept in itemDecoration so refreshCampaigns can hide it, and the peek is adjusted
     * for the new height.
     */
    fun showLoadingState() {
        // hide counter
        binding.counterLabel.visibility = View.GONE

        setLoading(true)

        if (this::binding.isInitialized) {
            val host = binding.dialogHost
            itemDecoration = SkeletonBuilder(host).apply {
                adapter = binding.dialogHost.adapter
                count = 1
                layoutResId = R.layout.row_home_campaign_item_loading
                color = ColorResolver.resolve(R.color.skeleton_gray, host.context)
            }.show()
        }

        adjustSheetPeek()
    }

    /**
     * A CHARGE limit also blocks further charging in the view model before the error dialog opens.
     */
    fun onActionSelected(action: LimitType) {
        if (action == LimitType.CHARGE)
            viewModel.setLimitBlocked(true)

        AppUtils.showErrorDialog(
            requireActivity(),
            true,
            ErrorDialogAction(11, this, action),
            3)
    }

    lateinit var itemList: ArrayList<Any>

    /**
     * Redraws the card in three steps: an error banner (selectorF) from the first check that
     * matches, an alert banner (selectorE) from the sync, anti-company, eKYC and JPKI state, and a
     * sheet resize when half expanded. When the first error check matches, the menu and point
     * balance steps after it are skipped for this pass.
     */
    fun updateHomeContent() {

        binding.selectorF.visibility = View.GONE
        binding.selectorE.visibility = View.GONE

        // エラーメッセージの決定（最初に該当したものを表示する）
        var errorText: String? = null
        var errorVisibility = View.VISIBLE
        run errorCheck@{
            // Matches only when errorDialogVisible is exactly false; null does not match. Each
            // error text below prefers the specific message, then viewModel.errorText when
            // tokenLive is true, then the generic API error string.
            if (AuthViewModel.errorDialogVisible.value == false && viewModel.errorSuppressedLive.value != true) {
                errorText = if (AuthViewModel.errorMessage.isNullOrEmpty()) {
                    if (viewModel.tokenLive.value == true) {
                        viewModel.errorText
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.errorMessage
                }
                return@errorCheck
            }

            // These only disable the card number and billing menus; nothing in this method enables
            // them again.
            if (!UserPreferences.isPrepaidCardIssued()) {
                binding.firstMenuArea.isClickable = false
                binding.firstMenuButton.isEnabled = false
                binding.firstMenuLabel.isEnabled = false
            }
            if (UserPreferences.getAntiCompanyChecked() == null) {
                binding.secondMenuArea.isClickable = false
                binding.secondMenuButton.isEnabled = false
                binding.secondMenuLabel.isEnabled = false
            }
            if (!UserPreferences.canGiftCodeCharge()) {
                binding.optionalSection.visibility = View.GONE
            }

            //ポイント残高反映
            if (UserPreferences.isVpassLinked()) {
                val vpointBalance = UserPreferences.getVpointBalance()
                // The point text is empty when the balance is missing or points are unavailable.
                viewModel.pointBalanceText.value = if (vpointBalance != null && UserPreferences.isVpointAvailable(false)) {
                    vpointBalance.formatWithThousandsSeparator()
                } else ""
            }

            // Shown as an error when no prepaid balance is stored and an error dialog value
            // exists, unless errors are suppressed.
            if (UserPreferences.getPrepaidAccountBalance() == null &&
                AuthViewModel.dialogVisible.value != null &&
                viewModel.errorSuppressedLive.value != true
            ) {
                errorText = if (AuthViewModel.lastRequestTag.isNullOrEmpty()) {
                    if (viewModel.tokenLive.value == true) {
                        viewModel.errorText
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.lastRequestTag
                }
                return@errorCheck
            }

            val prepaidCardSetting = viewModel.ekycMethodLive.value
            // Both null and "-" mean no eKYC method, and the balance text is then left as it was.
            val isSplitExchange = prepaidCardSetting != null && prepaidCardSetting != "-"
            if (isSplitExchange) {
                binding.tabLayout.text =
                    UserPreferences.getPrepaidAccountBalance()?.toString() ?: "-"
            }

            // A missing point balance counts as an error only when none of the point, home, link
            // or balance requests is still running, so a load in progress is not shown as a
            // failure.
            if (UserPreferences.isVpassLinked() && UserPreferences.getVpointBalance() == null &&
                viewModel.errorSuppressedLive.value != true &&
                viewModel.pointRequestRunningLive.value != true &&
                viewModel.homeRequestRunningLive.value != true &&
                viewModel.linkRequestRunningLive.value != true &&
                viewModel.balanceRequestRunningLive.value != true
            ) {
                errorText = if (AuthViewModel.errorMessage.isNullOrEmpty()) {
                    if (viewModel.tokenLive.value == true) {
                        viewModel.errorText
                    } else {
                        getString(R.string.home_error_api_text)
                    }
                } else {
                    AuthViewModel.errorMessage
                }
                return@errorCheck
            }

            // != false lets an unknown (null) result count as success, so no error is shown before
            // the first home load finishes.
            if (viewModel.homeLoadSucceededLive.value != false) {
                errorText = null
                errorVisibility = View.GONE
                return@errorCheck
            }
            errorText = if (viewModel.homeErrorMessage.isNullOrEmpty()) {
                if (viewModel.tokenLive.value == true) {
                    viewModel.errorText
                } else {
                    getString(R.string.home_error_api_text)
                }
            } else {
                viewModel.homeErrorMessage
            }
        }

        // errorLabel and innerBinding are set only when an error shows; innerBinding is not hidden
        // again on the success path.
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
        // Alert priority: a running sync first, then an unchecked anti-company status, then the
        // eKYC and JPKI combinations below.
        val isSync = chargeCardViewModel.pollingStateEvent.value == true

        if (isSync) {
            backgroundResId = R.color.home_alert_background_blue
            textColorResId = R.color.colorPrimary
            iconResId = R.drawable.icon_update
            arrowResId = R.drawable.ic_arrow_right_blue
            text = getString(R.string.home_amount_updating_for_wait)
            arrowVisibility = View.GONE
        } else if (UserPreferences.getAntiCompanyChecked() == VerificationStatus.UNCHECKED) {
            backgroundResId = R.color.home_alert_background_blue
            textColorResId = R.color.colorPrimary
            iconResId = R.drawable.ic_warning_blue
            arrowResId = R.drawable.ic_arrow_right_blue
            text = getString(R.string.home_warning_anti_company_check_text)
            arrowVisibility = View.GONE
        } else {
            // eKYC のステータスを取得
            val ekycStatusString = UserPreferences.getSetting("ekycCheckStatus")
            // An eKYC status that does not parse becomes null; a JPKI status that is not an
            // integer becomes 0, since NumberFormatException is an IllegalArgumentException.
            val ekycStatus = try {
                EkycStatus.parse(ekycStatusString)
            } catch (e: IllegalArgumentException) {
                null
            }

            // JPKIのステータスを取得
            val jpkiStatusString = UserPreferences.getSetting("jpkiCheckStatus")
            val jpkiStatus = try {
                Integer.parseInt(jpkiStatusString)
            } catch (e: IllegalArgumentException) {
                0
            }
            //反社チェック保留中＋eKYC未チェックの場合 eKYC保留警告表示
            if (UserPreferences.getAntiCompanyChecked() == VerificationStatus.PENDING && ekycStatus == EkycStatus.UNCHECKED && jpkiStatus == 1) {
                text = getString(R.string.home_warning_ekyc_check_pending_text)
                backgroundResId = R.color.home_alert_background_orange
                textColorResId = R.color.accentSecondaryText
                iconResId = R.drawable.ic_warning_orange
                arrowResId = R.drawable.ic_arrow_right_orange
                arrowVisibility = View.VISIBLE
            } else if (UserPreferences.getAntiCompanyChecked() != VerificationStatus.OK && UserPreferences.getAntiCompanyChecked() != VerificationStatus.PENDING || jpkiStatus != 2) {
                if ((UserPreferences.getAntiCompanyChecked() == VerificationStatus.OK || UserPreferences.getAntiCompanyChecked() == VerificationStatus.PENDING) && (ekycStatus == EkycStatus.IN_PROCESS || ekycStatus == EkycStatus.OK)) {
                    backgroundResId = R.color.home_alert_background_blue
                    textColorResId = R.color.colorPrimary
                    iconResId = R.drawable.ic_warning_blue
                    arrowResId = R.drawable.ic_arrow_right_blue
                    text = getString(R.string.home_warning_ekyc_check_text)
                    arrowVisibility = View.GONE
                } else {
                    // != false means a null or true payment setting shows no alert (text null);
                    // only an explicit false shows the status error with an arrow.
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

        // The alert banner shows exactly when a text was chosen.
        val isMessageVisible = text != null
        binding.selectorE.visibility = if (isMessageVisible) View.VISIBLE else View.GONE
        if (isMessageVisible) {
            // Without a context, the colors and icons are left as they were, but the text and
            // margin are still applied.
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
            // The text gets no right margin when the arrow shows and 16 dp when it is hidden.
            param.rightMargin = if (arrowVisibility == View.VISIBLE) {
                0.dpToPx(context)
            } else {
                16.dpToPx(context)
            }
            binding.hintLabel.layoutParams = param
            binding.secondaryButton.visibility = arrowVisibility
        }
        adjustSheetPeek()
        // リンク状態を更新
        viewModel.linkStatus.value = UserPreferences.getVpassSmbcLink()

        // 6 is STATE_HALF_EXPANDED: the heights are taken again, the content is resized, and the
        // new ratio is applied when strictly between 0 and 1.
        if (bottomSheetBehavior.state == 6) {
            resetPeekState()

            updateSheetHeight(6)
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutDispatcher(
                    this,
                    4,
                ),
            )

            // 比率を設定
            val ratio = calculateHeight()
            if (ratio > 0f && ratio < 1f) {
                bottomSheetBehavior.setHalfExpandedRatio(ratio)
            }
        }
        binding.rootLayout.height
        resetPeekState()
    }

    /**
     * Clears sHomeShown, starts a background sync only when bg is true and the tutorial is no
     * longer shown (passing clearCookiesOnFailure as force), checks the Google Pay card, and
     * refreshes notifications unless a deep link or a blocking dialog is active.
     */
    fun loadHomeData(clearCookiesOnFailure: Boolean, bg: Boolean) {
        sHomeShown = false

        val showTutorial = if (UserPreferences.isSettingTrue("isHomeTutorialDisplayed")) {
            val tutorialIndex = UserPreferences.getIndexHomeTutorialDisplayed()
            (tutorialIndex ?: 0) < 3
        } else {
            true
        }

        if (!showTutorial && bg) {
            viewModel.startBackgroundSync(force = clearCookiesOnFailure)
        }

        checkNfcAndGooglePay()

        if (!deepLinkHandled && hasNoBlockingFragments()) {
            notificationViewModel.refresh(false)
        }
    }

    /**
     * The peek offset is 50 dp in pixels; PeekOffsetRunnable is posted to contentView, so it runs
     * later on the main thread rather than inside the caller.
     */
    fun adjustSheetPeek() {
        val peekOffset = 50.dpToPx(context)
        binding.contentView.post(PeekOffsetRunnable(this, peekOffset, 0))
    }

    var expandedHeight = 0

    // ブロック対象のフラグメントが一つも表示されていなければ true
    fun hasNoBlockingFragments(): Boolean {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragments = fragmentManager.fragments
        return !fragments.any {
            it is NotificationDialogFragment
                    || it is WebViewPrepaidCardDialog
                    || it is TransactionStatementDialog
                    || it is GpayTutorialFragment
        }
    }

    /**
     * Tries the anchor views from top to bottom, and the first that yields an offset wins. Each
     * visible anchor passed over stores its bottom in bottomEdge, which becomes the start of the
     * next anchor's range. When the list container is hidden, selectorB may override the result;
     * when nothing matched, the offset comes from selectorB's bottom.
     */
    fun computeSheetOffset(statusBarHeight: Float, availableHeight: Float): Float {
        bottomEdge = 0f
        return (calculateAnchorOffset(0f, binding.selectorF, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.selectorE, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.selectorD, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.selectorG, statusBarHeight, availableHeight, 0f, 0f)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.subtitleField, statusBarHeight, availableHeight)?.toFloat()
            ?: calculateAnchorOffset(bottomEdge, binding.addressField, statusBarHeight, availableHeight, -36f, 0f)?.toFloat()
            ?: 0f)
            .let { offset ->
                if (binding.selectorA.visibility == View.GONE)
                    calculateAnchorOffset(bottomEdge, binding.selectorB, statusBarHeight, availableHeight)?.toFloat() ?: offset
                else offset
            }
            .let { offset ->
                if (offset == 0f) {
                    // どの要素からも求まらなければ campaignError の下端から算出する
                    val topInset = getStatusBarHeight()
                    val errorView = binding.selectorB
                    val location = IntArray(2)
                    errorView.getLocationInWindow(location)
                    // Example: available 2000, error view top 900 and height 200, inset 100 give
                    // 2000 - (200 + 900 + 36 - 100) = 964, so the ratio is 964 / 2000 = 0.482.
                    val collapsedHeight = availableHeight - (errorView.height + location[1] + 36f - topInset).toInt()
                    collapsedHeight / availableHeight
                } else offset
            }
    }

    /**
     * passwordField's height is the peek area throughout. With an active link and points
     * available, the web view and labelField get the root height minus the top area and the peek
     * (2200 - 400 - 300 = 1500), and the half-expanded or expanded content is laid out again.
     * Otherwise the sheet content is set to 0 and the sheet is collapsed.
     */
    fun updateLayoutHeights() {
        val totalHeight = binding.rootLayout.height
        val topAreaHeight = binding.zipField.height
        val statusBarHeight = binding.passwordField.height

        // The range is inclusive: a peek area of 201 to 299 px updates the stored peek, expanded
        // or minimum heights; any other value skips that step.
        val isStatusBarHeightValid = statusBarHeight in 201..299
        val hasActiveLink = UserPreferences.getLinkStatus() != LinkStatus.NOT_LINKED

        if (isStatusBarHeightValid) {
            val currentMinHeight = minExpandedHeight
            if (hasActiveLink || currentMinHeight >= binding.passwordField.height) {
                if (bottomSheetBehavior.state == 4) {
                    if (peekHeight > binding.passwordField.height) {
                        peekHeight = binding.passwordField.height
                    }
                } else {
                    if (expandedHeight < binding.passwordField.height) {
                        expandedHeight = binding.passwordField.height
                    }
                }
            } else {
                minExpandedHeight = binding.passwordField.height
            }
        }

        if (hasActiveLink && UserPreferences.isVpointAvailable(false)) {
            val peekHeightValue = binding.passwordField.height
            bottomSheetBehavior.setPeekHeight(peekHeightValue)

            binding.webView.layoutParams = binding.webView.layoutParams.apply {
                height = totalHeight - topAreaHeight - peekHeightValue
            }
            binding.labelField.layoutParams = binding.labelField.layoutParams.apply {
                height = totalHeight - topAreaHeight - peekHeightValue
            }
            binding.dimView.layoutParams = binding.dimView.layoutParams.apply {
                height = 0
            }

            val errorPanelParams = binding.errorPanel.layoutParams
            errorPanelParams.height = totalHeight - topAreaHeight - peekHeightValue
            // A negative height stops here, after the web view and label heights were already set
            // but before the error panel's params are applied.
            if (errorPanelParams.height < 0) {
                return
            }

            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    adjustLayoutHeights(binding.emailField, bottomSheetBehavior.halfExpandedRatio)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    adjustLayoutHeights(binding.emailField, 1.0f)
                }
            }

            // One-shot: the first sizing after the view model's isInitialized flag is set also
            // resizes the sheet content, and the flag is cleared.
            if (viewModel.isInitialized) {
                viewModel.isInitialized = false
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        updateSheetHeight(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateSheetHeight(BottomSheetBehavior.STATE_EXPANDED)
                    }
                }
            }

            binding.errorPanel.layoutParams = errorPanelParams

        } else {
            val peekHeightValue = binding.passwordField.height
            bottomSheetBehavior.setPeekHeight(peekHeightValue)

            binding.webView.layoutParams = binding.webView.layoutParams.apply {
                height = 0
            }
            binding.dimView.layoutParams = binding.dimView.layoutParams.apply {
                height = 0
            }
            binding.errorPanel.layoutParams = binding.errorPanel.layoutParams.apply {
                height = 0
            }
            if (binding.errorPanel.layoutParams.height < 0) {
                return
            }

            binding.labelField.layoutParams = binding.webView.layoutParams
            // Without an active link, or without points, the sheet is always forced back to
            // collapsed.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            hiddenState = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Computes window height minus the status bar minus a reserved height, where reserved = screen
     * height - (width * 0.52 + 248). With 1080 x 2340 and an inset of 100: reserved = 2340 - 809.6
     * = 1530.4, so the result is 2340 - 100 - 1530.4 = 709.6.
     */
    fun computeAvailableHeight(): Float {
        val deviceWindow = requireActivity().windowManager.defaultDisplay
        val screenWidth = deviceWindow.width
        val screenHeight = deviceWindow.height
        val systemResources = Resources.getSystem()
        val displayMetrics = systemResources?.displayMetrics
        val windowHeight = displayMetrics?.heightPixels ?: 0
        val statusBarHeight = getStatusBarHeight()
        val reservedHeight = screenHeight - (screenWidth * 0.52f + 248)
        val remainingHeight = windowHeight - statusBarHeight - reservedHeight
        return remainingHeight
    }

    /**
     * Charging is enabled only when the anti-company status is known, the e-mail is validated and
     * the eKYC status parses. When it is not, both banners are hidden, the card is redrawn and
     * isChargeEnable false is posted. Otherwise UNCHECKED enables charging directly, and any other
     * status depends on getCanCreditGinkoCharge. The gift and point exchange settings are applied
     * last and overwrite the states set at the top.
     */
    fun updateVerificationState() {
        val status = SettingsRepository.getAntiCompanyChecked()
        // The e-mail status is stored by name; only VALID counts as validated.
        val validated = status != null && UserPreferences.isEmailValidated()
        // ekycDone is true only when the stored status parses and the parse result is not null.
        val ekycDone = validated && (try {
            EkycStatus.parse(SettingsRepository.getSetting("ekycCheckStatus"))
        } catch (e: IllegalArgumentException) {
            null
        }) != null
        val enabled = status != null && validated && ekycDone
        val bundle = Bundle()

        binding.apply {
            extraLayout.isEnabled = enabled
            pointExchangeIcon.isEnabled = enabled
            pointExchangeLabel.isEnabled = enabled
            bodyLayout.isClickable = enabled
            formLayout.isClickable = enabled
        }
        viewModel.enabledFlag.value = enabled
        if (!enabled) {
            binding.selectorF.visibility = View.GONE
            binding.selectorE.visibility = View.GONE
            updateHomeContent()
            bundle.putBoolean("isChargeEnable", false)
            parentFragmentManager.setFragmentResult("user_status_result", bundle)
            return
        }

        adjustSheetPeek()

        if (status == VerificationStatus.UNCHECKED) {
            sendEnabledResult(bundle)
        } else {
            // 0 maps to no code, any other value indexes the mapped codes
            when (SettingsRepository.getCanCreditGinkoCharge()
                .let { if (it == null) -1 else it.ordinal }) {
                1, 2, 3, 4 -> sendEnabledResult(bundle)
                else -> {
                    binding.apply {
                        extraLayout.isEnabled = false
                        pointExchangeIcon.isEnabled = false
                        pointExchangeLabel.isEnabled = false
                        viewModel.enabledFlag.value = false
                        formLayout.isClickable = false
                        closeButton.isEnabled = false
                        titleLabel.isEnabled = false
                    }
                    bundle.putBoolean("isChargeEnable", false)
                    parentFragmentManager.setFragmentResult("user_status_result", bundle)
                }
            }
        }

        // Runs on both enabled branches, so the gift and point exchange buttons always end up
        // following their own settings, not the combined flag.
        val giftEnabled = SettingsRepository.canGiftCodeCharge()
        binding.bodyLayout.isClickable = giftEnabled
        binding.helpButton.isEnabled = giftEnabled
        binding.subtitleLabel.isEnabled = giftEnabled

        val pointEnabled = SettingsRepository.isPointExchangePossible()
        binding.extraLayout.isEnabled = pointEnabled
        binding.pointExchangeIcon.isEnabled = pointEnabled
        binding.pointExchangeLabel.isEnabled = pointEnabled

        binding.pointLinkBadge.visibility =
            if (!SettingsRepository.isSmbcOrTpointLinked() && pointEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Only a visible anchor is considered. The anchor spans from totalHeight minus the status bar
     * inset to its window bottom plus margin minus the inset. When heightRatio lies strictly
     * inside, the returned fraction of screen is measured from the anchor's top, or from its
     * bottom when within 8 px of it. Otherwise the anchor's bottom, in window coordinates, is
     * stored in bottomEdge and null is returned.
     */
    fun calculateAnchorOffset(
        totalHeight: Float,
        anchor: ViewGroup,
        heightRatio: Float,
        screen: Float,
        topBar: Float = 0f,
        margin: Float = 0f
    ): Float? {
        val offset = getStatusBarHeight().toFloat()
        val anchorTop = totalHeight - offset
        val loc = IntArray(2)
        anchor.getLocationInWindow(loc)
        val anchorBottom = loc[1] + anchor.height + margin - offset

        if (anchor.visibility == View.VISIBLE) {
            if (anchorTop < heightRatio && heightRatio < anchorBottom) {
                return if (heightRatio < anchorBottom - 8) {
                    val l2 = IntArray(2)
                    anchor.getLocationInWindow(l2)
                    (screen - (l2[1] + topBar.toInt() - offset.toInt())) / screen
                } else {
                    // Only dateField adds 36 px below its bottom.
                    val extra = if (anchor == binding.dateField) 36f else 0f
                    val contentBottom = anchorBottom + extra
                    (screen - contentBottom.toInt()) / screen
                }
            } else {
                val l2 = IntArray(2)
                anchor.getLocationInWindow(l2)
                bottomEdge = (l2[1] + anchor.height + margin)
            }
        }
        return null
    }

    /**
     * The error panel's height follows from its width in integer math: 840 px wide gives 840 * 283
     * / 280 = 849. The space split is (sheet height - peek) times the ratio: (2000 - 300) * 0.5 =
     * 850, so the header gets (850 - 849) / 2 = 0.5, truncated to 0.
     */
    fun adjustLayoutHeights(scaledScreenHeight: View, screenHeight: Float) {
        val totalHeight = scaledScreenHeight.measuredHeight
        val passwordHeight = binding.passwordField.measuredHeight
        // keeps the panel at a 280:283 width to height ratio
        val svgHeight = binding.errorPanel.measuredWidth * 283 / 280
        val remaining = (totalHeight - passwordHeight) * screenHeight

        val svgParams = binding.errorPanel.layoutParams.apply { height = svgHeight }
        binding.errorPanel.layoutParams = svgParams

        // When the panel does not fit, the header is set to 1 px, not 0.
        if (remaining < svgHeight) {
            binding.headerView.layoutParams.apply { height = 1 }.also {
                binding.headerView.layoutParams = it
            }
        } else {
            val headerHeight = (remaining - svgHeight) / 2
            binding.headerView.layoutParams.apply { height = headerHeight.toInt() }.also {
                binding.headerView.layoutParams = it
            }
        }

        // 104 px is kept between the overlay and divider; the remainder is split evenly between
        // them, so 850 gives (850 - 104) / 2 = 373 px each, and under 104 both get 1 px.
        if (remaining < 104f) {
            binding.overlayView.layoutParams.apply { height = 1 }.also {
                binding.overlayView.layoutParams = it
            }
            binding.dividerView.layoutParams.apply { height = 1 }.also {
                binding.dividerView.layoutParams = it
            }
        } else {
            val margin = (remaining - 104f) / 2
            val overlayHeight = margin.toInt()
            binding.overlayView.layoutParams.apply { height = overlayHeight }.also {
                binding.overlayView.layoutParams = it
            }

            binding.dividerView.layoutParams.apply { height = overlayHeight }.also {
                binding.dividerView.layoutParams = it
            }
        }
    }

    /**
     * Sets phoneField to 50 dp, invalidates its parent so the change is drawn, and posts
     * HeightAnimationTask with that height and the action to run.
     */
    fun setHeightAndRun(action: Runnable) {
        val height = 50.dpToPx(context)
        val layoutParams = binding.phoneField.layoutParams
        layoutParams.height = height
        binding.phoneField.layoutParams = layoutParams
        (binding.phoneField.parent as View).invalidate()

        binding.phoneField.post(HeightAnimationTask(this, height, action))
    }

    /**
     * Enables the billing button and its label, then tells listeners of "user_status_result" that
     * charging is possible; updateVerificationState sends false under the same key when it is not.
     */
    fun sendEnabledResult(result: Bundle) {
        binding.formLayout.isClickable = true
        binding.closeButton.isEnabled = true
        binding.titleLabel.isEnabled = true
        result.putBoolean("isChargeEnable", true)
        parentFragmentManager.setFragmentResult("user_status_result", result)
    }

    /**
     * A no-op unless the fragment is resumed: isActive is set in onResume and cleared in onPause.
     */
    fun notifyViewModel(status: Boolean) {
        if (!isActive) return
        viewModel.updateLinkStatus(status)
    }

    /**
     * The attributes are written back to the window because changing the returned copy alone does
     * not update the window.
     */
    fun restoreScreenBrightness() {
        val brightness = savedBrightness
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = brightness
        requireActivity().window.attributes = layoutParams
    }

    /**
     * Needs both an NFC adapter and Google Play services reporting SUCCESS; otherwise the Google
     * Pay card (selectorG) is hidden. With both the device and wallet ids known, readiness is
     * posted at once; a missing or empty device id is fetched asynchronously; a known device id
     * without a wallet id does nothing.
     */
    fun checkNfcAndGooglePay() {
        val adapter = NfcAdapter.getDefaultAdapter(requireContext())
        val hasPlayServices = adapter != null && GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
        if (hasPlayServices) {
            val manager = gpayManager
            val hardwareId = manager.deviceId
            if (hardwareId != null && manager.walletId != null) {
                manager.readyState.postValue(true)
            } else if (hardwareId.isNullOrEmpty()) {
                manager.client.getStableHardwareId()
                    .addOnCompleteListener(manager.activity, GpayCompleteListener(manager, 0))
            }
            return
        }
        binding.selectorG.visibility = View.GONE
    }

    /**
     * Falls back to computeAvailableHeight over the full display height when the sheet offset is 0
     * or above 1: 709.6 px on a 2340 px display gives about 0.303.
     */
    fun calculateHeight(): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = (displayMetrics?.heightPixels ?: 0) - getStatusBarHeight()
        val maxHeight = this.computeAvailableHeight()

        val screenHeight = computeSheetOffset(maxHeight, height.toFloat())
        if (screenHeight == 0.0f || screenHeight > 1.0) {
            return maxHeight / displayMetrics.heightPixels
        }
        return screenHeight
    }

    /**
     * API 23 and later read the top system window inset, which is 0 before the decor view is
     * attached (rootWindowInsets is null); older versions read the system status_bar_height
     * dimension.
     */
    fun getStatusBarHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val windowInsets =
                requireActivity().window.decorView.rootWindowInsets ?: return 0
            windowInsets.systemWindowInsetTop
        } else {
            val resourceId = Resources.getSystem()
                .getIdentifier("status_bar_height", "dimen", "android")
            Resources.getSystem().getDimensionPixelSize(resourceId)
        }
    }

    /**
     * While the credit card issue banner applies and no prompt is shown, the promote banner is
     * checked with the linked status; otherwise either linked state hides subtitleField, and every
     * other state changes nothing.
     */
    fun refreshLinkStatus() {
        if (AuthViewModel.isCreditCardIssueBannerVisible() && !isPromptShown) {
            viewModel.checkPromoteBanner(getLinkedUrl(), false)
        } else {
            when (SettingsRepository.getVpassSmbcLink()) {
                LinkState.VPASS_LINKED, LinkState.SMBC_LINKED -> {
                    binding.subtitleField.visibility = View.GONE
                }
                else -> return
            }
        }
    }

    /**
     * Runs the Google Pay check again only when readiness is not yet true; posting to the main
     * looper runs it after the current onResume has finished.
     */
    fun checkReadyAndNotify() {
        if (gpayManager.readyState.value != true) {
            Handler(Looper.getMainLooper()).post {
                checkNfcAndGooglePay()
            }
        }
    }

    fun showMessage(title: String, message: String) {
        AlertDialogBuilder(requireActivity()).let { dialog ->
                dialog.params.title = title
                dialog.params.message = message
                dialog.create()
            }.apply {
                setCancelable(true)
                // Dismissing the dialog calls setLoading(false), which shows the campaign error
                // shells.
                setOnDismissListener { setLoading(false) }
            }.show()
    }

    /**
     * true shows the list container and hides both error shells; false does the reverse and also
     * hides primaryButton, so callers that want the button must show it after this call.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.selectorA.visibility = View.VISIBLE
            binding.selectorC.visibility = View.GONE
            binding.selectorB.visibility = View.GONE
        } else {
            binding.selectorA.visibility = View.GONE
            binding.selectorC.visibility = View.VISIBLE
            binding.selectorB.visibility = View.VISIBLE
            binding.primaryButton.visibility = View.GONE
        }
    }

    fun showPaymentDialog() {
        // A readiness value that was never posted counts as not ready.
        val ready: Boolean = gpayManager.readyState.value ?: false
        dialog = GpayDialog(
            clientId = gpayManager.deviceId,
            payeeName = gpayManager.walletId,
            gpayReady = ready
        )
        dialog?.show(parentFragmentManager, GpayDialog::class.java.simpleName)
    }


    /**
     * A delayed retry of the home load (retryRunnable): loads the home data again with a background
     * sync.
     */
    fun retryLoadData() {
        loadHomeData(false, true)
    }

    /** Opens the url in an external browser (a promote banner with launch_browser "1"). */
    fun openInBrowser(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the url.
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /**
     * Puts the sheet back to collapsed after a linkage or balance change, and the views with it.
     */
    fun resetSheetState() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        hiddenState = BottomSheetBehavior.STATE_COLLAPSED
        refreshVisibility()
    }

    /**
     * The sheet's web view scrolled: the sheet is draggable only while its content is at the top.
     */
    fun onWebViewScrolled(scrollY: Int) {
        lastScrollY = scrollY
        bottomSheetBehavior.isDraggable = scrollY == 0
    }

    /**
     * The statement dialog opened from a prepaid deep link closed: the banner auto-scroll resumes.
     */
    fun onStatementDialogClosed() {
        updateAutoScroll(true)
    }

    /** A campaign row was tapped: its page opens. */
    fun onCampaignItemClicked(position: Int, item: Any) {
        // An item that is not a BannerItemResponse, or has no url, is ignored.
        val url = (item as? BannerItemResponse)?.url
        if (!url.isNullOrEmpty()) {
            openUrl(url)
        }
    }

    /** Pull to refresh on the home list: the home data and the campaigns load again. */
    fun onCampaignRefresh() {
        // The swipe spinner is dismissed right away; the companion isRefreshing flag marks the
        // reload instead.
        binding.menuHost.isRefreshing = false
        isRefreshing = true
        HomeActionLambda(this, 8).invoke(binding.menuHost)
        viewModel.reloadData(true)
    }

    // Clicks of the home screen's buttons, each handled by HomeActionLambda under its action id.
    fun onGooglePayCardClicked(view: View) { HomeActionLambda(this, 11).invoke(view) }
    fun onRefreshClicked(view: View) { HomeActionLambda(this, 12).invoke(view) }
    fun onErrorBottomClicked(view: View) { HomeActionLambda(this, 13).invoke(view) }
    fun onNotifiedClicked(view: View) { HomeActionLambda(this, 14).invoke(view) }
    fun onOpenMypage(view: View) { HomeActionLambda(this, 15).invoke(view) }
    fun onBilling(view: View) { HomeActionLambda(this, 2).invoke(view) }
    fun onPromoteBannerClose(view: View) { HomeActionLambda(this, 3).invoke(view) }
    fun onOpenGuide(view: View) { HomeActionLambda(this, 4).invoke(view) }
    fun onCloseGuide(view: View) { HomeActionLambda(this, 5).invoke(view) }
    /**
     * The same handler serves two views: primaryButton maps to action 7 and counterLabel to action
     * 6.
     */
    fun onShowAllCampaigns(view: View) { HomeActionLambda(this, if (view === binding.primaryButton) 7 else 6).invoke(view) }
    fun onCampaignReload(view: View) { HomeActionLambda(this, 8).invoke(view) }
    fun onPrepaidTransferClicked(view: View) { HomeActionLambda(this, 9).invoke(view) }

    /** The gift button: the gift code charge opens (as the CHARGE_GIFT deep link does). */
    fun onGiftClicked(view: View) {
        binding.recyclerView.stopNestedScroll()
        updateAutoScroll(false)
        viewModel.showBalanceDialog(true)
    }

    /** A screen asked to return to home: the home data loads again. */
    fun onReturnToHome() {
        loadHomeData(false, true)
    }

    /** The common settings failed to load: the flag is kept and the error area updated. */
    fun onCommonSettingsError() {
        hasCommonSettingsError = true
        updateHomeContent()
    }

    /** The session was replaced: the app starts again from the splash (login) screen. */
    fun onReplaceLogin(replace: Any?) {
        // Only Boolean true starts the splash screen; NEW_TASK with CLEAR_TASK removes the current
        // task, so back cannot return to this screen.
        if (replace == true) {
            startActivity(Intent(requireContext(), com.tortazo.vpoint.ui.splash.SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    /** The push permission screens were asked for: the permission dialog opens unless granted. */
    fun onPushPermissionResult(show: Any?) {
        if (show == true && !AuthViewModel.isNotificationPermissionGranted()) {
            PushNotificationPermitDialog()
                .show(parentFragmentManager, PushNotificationPermitDialog::class.java.simpleName)
        }
    }

    /** The prepaid agreement state changed: the charge buttons follow the user status again. */
    fun onPrepaidAgreementState(state: Any?) {
        updateVerificationState()
    }

    /** The UCard pay link changed: the sheet's views follow the link. */
    fun onUCardLinkedStateUpdated(memberId: Any?) {
        refreshVisibility()
    }

    /** The customer (access token) changed: the link state is checked again. */
    fun onCustomerIdUpdated(customerId: Any?) {
        refreshLinkStatus()
    }

    /** The avatar status changed: the home content is drawn again. */
    fun onAvatarStatusUpdated(status: Any?) {
        updateHomeContent()
    }

    /** Move to the help (otasuke) page: its url opens when one is known. */
    fun onMoveToOtasukeUpdated(move: Any?) {
        // Reads the shared url's current value; targetUrl is not used here.
        val url = BaseViewModel.otasukeMoveUrl.value
        if (move == true && url is String && url.isNotEmpty()) {
            openUrl(url)
        }
    }

    fun onOtasukeMoveUrlUpdated(url: Any?) {
        // Empty or non-String values leave targetUrl unchanged.
        if (url is String && url.isNotEmpty()) {
            targetUrl = url
        }
    }

    /** The JPKI credential is ready: the verification state is shown again. */
    fun onCredentialReady(ready: Any?) {
        updateVerificationState()
    }

    fun onLinkedCardsUpdated(cards: Any?) {
        updateHomeContent()
    }

    fun onCardListUpdated(cards: Any?) {
        updateHomeContent()
    }

    /** Whether gift charge is possible: the gift button follows it. */
    fun onGiftAvailableUpdated(available: Any?) {
        // Anything other than Boolean true, including null, disables the gift button.
        val enabled = available == true
        binding.bodyLayout.isClickable = enabled
        binding.helpButton.isEnabled = enabled
        binding.subtitleLabel.isEnabled = enabled
    }

    fun onPointHistoryUpdated(history: Any?) {
        updateHomeContent()
    }

    /** The prepaid balance arrived: shown as the balance text ("-" when unknown). */
    fun onPrepaidBalanceUpdated(balance: Any?) {
        // A null balance shows "-", matching onResume.
        binding.tabLayout.text = balance?.toString() ?: "-"
    }

    fun onUserGuideVisibleUpdated(visible: Any?) {
        // Anything other than true hides the guide, and the peek is adjusted for the new height.
        binding.addressField.visibility = if (visible == true) View.VISIBLE else View.GONE
        adjustSheetPeek()
    }

    fun onErrorUpdated(error: Any?) {
        updateHomeContent()
    }

    fun onTransferStateUpdated(state: Any?) {
        updateVerificationState()
    }

    /** A charge ended: the home data (balance, points) loads again. */
    fun onChargeResultUpdated(result: Any?) {
        loadHomeData(false, true)
    }

    /** Maintenance: the sheet shows its maintenance error in place of the barcode. */
    fun onMaintenanceStateUpdated(maintenance: Any?) {
        // Only true shows the maintenance view; null hides it.
        binding.countryField.visibility = if (maintenance == true) View.VISIBLE else View.GONE
    }

    fun onLoginResultUpdated(result: Any?) {
        refreshLinkStatus()
    }

    /** The barcode page's url: kept and loaded into the sheet's web view. */
    fun onBarcodeUrlUpdated(url: Any?) {
        // Empty or non-String values are ignored, so the last loaded page stays in place.
        if (url is String && url.isNotEmpty()) {
            barcodeUrl = url
            binding.webView.loadUrl(url)
        }
    }

    /** The latest API error message: shown in the error area of the home card. */
    fun showErrorMessage(message: String?) {
        // An empty or null message leaves the error area as it is rather than hiding it.
        if (!message.isNullOrEmpty()) {
            binding.errorLabel.text = message
            binding.selectorF.visibility = View.VISIBLE
        }
    }

    /** Rebuilds the promote banner's layout before the sheet ratio is computed again. */
    fun resetBannerLayout() {
        // Requests a new layout of subtitleField and marks the current page's dot before
        // refreshCampaigns computes the ratio again.
        binding.subtitleField.requestLayout()
        updatePromoIndicator(binding.recyclerView.currentItem)
    }

    /**
     * A prepaid or Google Pay feature is switched off in the settings: the host shows its
     * maintenance notice.
     */
    fun showPrepaidUnavailable() {
        (activity as? ActivityCallback)?.showNetworkError()
    }

    /**
     * Run by setHeightAndRun once the content height is set: the sheet's peek follows the new
     * layout.
     */
    @JvmField
    val backPressedCallback = Runnable { adjustSheetPeek() }

    /** The sheet heights updateLayoutHeights keeps are taken again from the current layout. */
    fun resetPeekState() {
        // minExpandedHeight goes back to 0, so the next updateLayoutHeights with a peek area in
        // range stores passwordField's height as the minimum.
        peekHeight = bottomSheetBehavior.peekHeight
        expandedHeight = binding.emailField.height
        minExpandedHeight = 0
    }
}

/** A timer task that runs action on the main thread. */
private fun MainThreadTimerTask(action: () -> Unit): java.util.TimerTask = object : java.util.TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post(action)
    }
}

/** A dialog's close callback (SuspendFunction2) that runs action. */
private fun DialogResultListener(action: (Any?) -> Unit): SuspendFunction2 = object : SuspendFunction2 {
    // Runs the action with the dialog's argument and returns Unit.
    override fun invoke(p1: Any?): Any? {
        action(p1)
        return Unit
    }
}

// The point exchange button's icon, label and link badge: children of its layout (extraLayout).
private val AuthScreenBinding.pointExchangeIcon: View get() = root.findViewById<View>(R.id.image_point_exchange)!!
private val AuthScreenBinding.pointExchangeLabel: View get() = root.findViewById<View>(R.id.text_view_point_exchange)!!
private val AuthScreenBinding.pointLinkBadge: View get() = root.findViewById<View>(R.id.point_link_badge)!!

// The card's menus: the first is the card number button, the second the billing button.
private val AuthScreenBinding.firstMenuArea: View get() = buttonRow
private val AuthScreenBinding.firstMenuButton: View get() = root.findViewById<View>(R.id.image_card_number)!!
private val AuthScreenBinding.firstMenuLabel: View get() = root.findViewById<View>(R.id.text_view_card_number)!!
private val AuthScreenBinding.secondMenuArea: View get() = formLayout
private val AuthScreenBinding.secondMenuButton: View get() = root.findViewById<View>(R.id.image_billing)!!
private val AuthScreenBinding.secondMenuLabel: View get() = root.findViewById<View>(R.id.text_view_billing)!!
private val AuthScreenBinding.optionalSection: View get() = root.findViewById<View>(R.id.gift_detail_card_charge_area)!!
