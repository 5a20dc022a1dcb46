package app.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.preferences.UserPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import com.tortazo.vpoint.R
import com.tortazo.vpoint.databinding.FragmentHomeBinding
import com.tortazo.vpoint.service.data.remote.app.response.PromoteBannerItemResponse
import java.util.Calendar
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger

class HomeFragment : BaseFragment() {
    /**
     * These flags live in the companion object, so every HomeFragment instance shares them.
     */
    companion object {
        var isLoggedIn: Boolean = false
        var isFirstDisplay: Boolean = false
        var isReloadRequested: Boolean = false
        var isRefreshPending: Boolean = false
    }

    lateinit var viewModel: HomeViewModel
    
    private var pageIndex: Int = 1
    private lateinit var binding: FragmentHomeBinding
    private var notificationId = ""
    private val counterRegistry = CounterRegistry()
    private var isFullScreen: Boolean = false
    private var errorType: String? = null

    private var isNotificationOff = false
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()
    private var savedBrightness: Float = 0f
    
    private var dialog: GpayDialog?=null
    private var pendingScrollTarget: app.network.Listener? = null
    
    private var requestCodeCounter: AtomicInteger? = null
    var cache = HashMap<Any, Any>()

    private var acceptedPermission = false

    private var isCampaignLoaded = false
    private var isRegistered = false
    
    private var isSessionChecked = false
    private var isSessionReady = false

    private var currentLabel: String? = null
    private var chargeCardViewModel: ChargeCardViewModel? = null

    lateinit var promoteBannerViewPagerAdapter: HomePagerAdapter

    private var bottomSheetBehavior: BottomSheetController? = null

    private var gpayManager: GpayManager? = null

    private var jpkiViewModel: JpkiViewModel? = null

    private var barcodeWebViewModel: WebViewViewModel? = null

    private var notificationSource: String? = null
    private var itemDecoration: LoadingDialog? = null
    private var notificationViewModel: NotificationViewModel? = null
    private var campaignViewModel: CampaignViewModel? = null
    private var currentTab: Int = 0
    private var isMotionAnimating: Boolean = false
    private var pendingItems: ArrayList<Any>? = null
    var peekHeight = 0
    private var maxVisibleItems: Int = 4
    private var visibleItemCount: Int = 0
    private var minExpandedHeight: Int = 0
    private var bottomEdge: Float = 0f

    private var isActive = false

    private var isFabVisible: Boolean = false
    private var campaignTitle: String? = null
    private var isCampaignExpanded: Boolean = false
    private var bannerItems: ArrayList<PromoteBannerItemResponse?>? = null
    private var autoScrollTimer: Timer? = null
    private var bannerAlpha: Float = 0f

    private var retryCount: Int =0
    private var touchDownX = 0
    private var hasMoved = false
    private var isBannerInteractive: Boolean = false
    /**
     * The isAdded check keeps a delayed retry from running after the fragment has been detached.
     */
    private val retryRunnable = Runnable {
        if (isAdded) {
            retryLoadData()
        }
    }
    private var bannerCount =0
    private var isRefreshing: Boolean = false
    private var isDragging = false

    /**
     * The screen brightness is saved here, when the view is created, so restoreScreenBrightness()
     * has a value to return to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        savedBrightness = requireActivity().window.attributes.screenBrightness
        return binding.root
    }
    
    /**
     * Leaving the screen restores brightness, stops the banner auto-scroll and rewinds the motion
     * layout to the pre-animation transition at progress 0, so the fade-in plays again on return.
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
     * Returns an empty string when the link status is neither VPASS_LINKED nor SMBC_LINKED.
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
        // If bannerItems is null, nothing happens, so even a stop request leaves a running timer
        // in place.
        var banner = bannerItems
        if (banner != null) {
            // A single banner never auto-scrolls. Any old timer is cancelled first, so at most one
            // scroll timer runs.
            if (autoScroll && banner.size > 1) {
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
                        // Wraps to the first page. With 5 pages, item 4 moves to 0.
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
     * Any touch pauses auto-scroll. It restarts after a drag, a long press or any other action,
     * such as a cancel.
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
                // Only horizontal movement beyond the system touch slop counts as a drag rather
                // than a tap.
                if (xDiff > touchSlop) {
                    hasMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!hasMoved) {
                    // A press held for at least the long-press timeout is not treated as a banner
                    // tap.
                    val isLongPress = (event.getEventTime() - event.getDownTime()) >= longPressTimeout

                    if (!isLongPress) {
                        binding.recyclerView.stopNestedScroll()
                        val isScrollEnabled = binding.recyclerView.isNestedScrollingEnabled()
                        touchDownX = 0
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        val marginPx = dpToPx(32, requireContext())

                        val isIndicatorClicked = retryCount!=0

                        // A tap left of the right-hand edge area belongs to the previous page
                        if (isIndicatorClicked && event.getX() < screenWidth - retryCount - marginPx) {
                            adapterPosition = if (adapterPosition == 0) (promoteBannerViewPagerAdapter.getBannerCount() - 1) else adapterPosition - 1
                        }

                        val items = bannerItems
                        if (items != null) {
                            val item = items.get(promoteBannerViewPagerAdapter.getRealPosition2(adapterPosition))
                            // A null entry falls back to a default response, so the lookup still
                            // yields a banner object.
                            val banner: PromoteBannerItemResponse = item ?: PromoteBannerItemResponse()
                            val launchBrowser = banner.launch_browser
                            val bannerId = banner.banner_info_id
                            val clickedUrl = banner.click_url
                            val fragment = promoteBannerViewPagerAdapter.fragments.get(adapterPosition)
                            val imageUrl = fragment?.bannerUrl
                            var displayIndex = adapterPosition
                            var slicedUrl: String?
                            if (imageUrl == null)
                                slicedUrl = null
                            else if (imageUrl.length > 100)
                                slicedUrl = imageUrl.substring(0, 100)
                            else
                                slicedUrl = imageUrl
                            val slicedClickedUrl = if (clickedUrl.length > 100) clickedUrl.substring(0, 100) else clickedUrl

                            // With zero or one banner, the reported order is always 1.
                            if (!(bannerCount > 1)) {
                                displayIndex = 1
                            }

                            val eventParams = Bundle().apply {
                                putString("banner_id", bannerId)
                                putString("banner_click_url", slicedClickedUrl)
                                if (slicedUrl != "") {
                                    putString("banner_image_url", slicedUrl)
                                }
                                putInt("banner_order", displayIndex)
                            }
                            logScreenViewWithBundle("tap_promote_banner", eventParams)

                            // A launch_browser value of "1" opens an external browser. Anything
                            // else opens the URL inside the app.
                            if ("1" == launchBrowser) {
                                openInBrowser(clickedUrl)
                            } else {
                                openUrl(clickedUrl)
                            }

                            viewModel.logCount(bannerId, clickedUrl)
                        }
                    } else {
                        val items = bannerItems
                        if (items != null) {
                            if (items.size > 1) {
                                autoScrollTimer?.cancel()
                                autoScrollTimer?.purge()
                                autoScrollTimer = null
                                autoScrollTimer = Timer(false)
                                autoScrollTimer?.schedule(MainThreadTimerTask{
                                    // After a long press, auto-scroll restarts with no delay, so
                                    // it moves to the next page at once.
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

    fun requestAppReview(url:String) {
        // A review is requested only when store_review_mode is 1, total_login and display_interval
        // are set, the message and store URL are non-empty, and the startup count has reached
        // total_login.
        if(url.isNotEmpty()){
            val reviewMode = app.preferences.UserPreferences.getLongSetting("store_review_mode")?: 0L
            var isReviewNeeded = false
            if (reviewMode == 1L) {
                val totalLogin = app.preferences.UserPreferences.getLongSetting("total_login")
                if (totalLogin != null) {
                    val interval = app.preferences.UserPreferences.getLongSetting("display_interval")
                    if (interval != null
                        && app.preferences.UserPreferences.getSetting("store_review_message").isNotEmpty()
                        && app.preferences.UserPreferences.getSetting("store_url").isNotEmpty()
                    ) {
                        val startupcount = app.preferences.UserPreferences.getLongSetting("applicationStartupCount")?:0L
                        if (totalLogin <= startupcount) {
                            val ratingDialogApiFormatter = createRawDateFormat()
                            // A review is due if none was recorded before, the stored date does
                            // not parse, or the last response time is on or after the last date
                            // plus the interval. For example, with the last date on day 1 and a
                            // 30-day interval, the next date is day 31, so a response time on day
                            // 20 skips the review. A null current date lets it through.
                            isReviewNeeded = if (app.preferences.UserPreferences.getSetting("ReviewPopupLastShowAt").isNotEmpty()) {
                                val lastDate = ratingDialogApiFormatter.parse(app.preferences.UserPreferences.getSetting("ReviewPopupLastShowAt"))
                                val currentDate = ratingDialogApiFormatter.parse(app.preferences.UserPreferences.getBffLastResponseAt())
                                if (lastDate != null) {
                                    val calendar = getJapanCalendar()
                                    calendar.time = lastDate
                                    calendar.add(Calendar.DATE, interval.toInt())
                                    val nextDate = calendar.time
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
                request.addOnCompleteListener { task ->
                    // Launch the review flow once the review info is available
                    val activity = activity
                    // The flow only launches if the request succeeded and the fragment still has
                    // an activity.
                    if (task.isSuccessful && activity != null) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
                // These run without waiting for the async review result. The startup count
                // restarts at 0, and url becomes the last-shown value that is later parsed by
                // createRawDateFormat, so it must be in that date format.
                app.preferences.UserPreferences.saveLongSetting("applicationStartupCount", 0)
                app.preferences.UserPreferences.saveSetting("ReviewPopupLastShowAt", url)
            }
        }
    }
}
