package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.ViewBindings as DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tortazo.vpoint.R
import java.lang.reflect.Field
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Hosts a three-page ViewPager2 and turns launch intents, new intents and activity results into
 * page switches or view-model calls; the view models, binding and adapter are all created in
 * onCreate, so every other method assumes onCreate has already run.
 */
class HomeActivity : BaseActivity() {

    companion object {
        /**
         * Fallback for "requested_fragment" in onCreate and in deep-link branches; onNewIntent
         * reads the same extra with -1 instead, so there an absent extra matches no branch.
         */
        const val DEFAULT_REQUEST_INDEX = 0
    }

    /**
     * These lateinit properties are assigned only in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel
    lateinit var chargeCardViewModel: ChargeCardViewModel
    lateinit var jpkiViewModel: FlowViewModel
    lateinit var pagerHelper: CompositePageChangeListener

    @JvmField
    var lastPosition = -999

    /** The page shown before the latest selection (PageChangeListener), read by the page transformer. */
    @JvmField
    var pendingAction = 0

    @JvmField
    var lastCategoryIndex = -999
    @JvmField
    var canGoBack = true
    @JvmField
    var pendingFragmentIndex = 0
    @JvmField
    var previousPageIndex = -1
    @JvmField
    var lastFragmentIndex = -999
    /**
     * resetSwipeState overwrites the three swipe values with -2, -1 and 0, replacing the starting
     * 0, 1.0 and 2.0.
     */
    @JvmField
    var swipeOffsetX = 0f
    @JvmField
    var swipeThreshold = 1.0f
    @JvmField
    var isSwipeLocked = false
    @JvmField
    var swipeVelocity = 2.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil is an import alias for ViewBindings, not the androidx class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // Each provider gets a new SessionCleaner, but the lookup is scoped to this activity's
        // ViewModelStore, so an already stored instance of the class is returned instead of a new
        // one.
        viewModel = ViewModelProvider(this, SessionCleaner()).get(HomeViewModel::class.java)
        chargeCardViewModel = ViewModelProvider(this, SessionCleaner()).get(ChargeCardViewModel::class.java)
        jpkiViewModel = ViewModelProvider(this, SessionCleaner()).get(FlowViewModel::class.java)

        // The lifecycle owner lets LiveData bound in the layout stop updating when the activity is
        // no longer active.
        binding.lifecycleOwner = this
        // The layout variable is the charge view model, not the home view model.
        binding.viewModel = chargeCardViewModel

        binding.resourceBinding.setPageTransformer(FragmentCallbacks(this, 0))
        // Swiping is turned off, so pages change only through the setCurrentItem calls in this
        // class.
        binding.resourceBinding.isUserInputEnabled = false

        observeViewModel(viewModel)
        observeViewModel(chargeCardViewModel)
        authViewModel = viewModel

        // Every observer below is a HomeObserver bound to this activity and told apart only by its
        // second argument, 0 to 18; the activity as owner removes each one on destroy.
        viewModel.tabEvent.observe(this, HomeObserver(this, 0))

        // errorState and loadingState are read through the BaseViewModel class, not an instance,
        // so they are shared beyond this screen.
        BaseViewModel.errorState.observe(this, HomeObserver(this, 10))

        viewModel.pollingLive.observe(this, HomeObserver(this, 11))

        BaseViewModel.loadingState.observe(this, HomeObserver(this, 12))

        viewModel.pageStateLive.observe(this, HomeObserver(this, 13))

        viewModel.errorDialogEvent.observe(this, HomeObserver(this, 14))

        viewModel.progressEvent.observe(this, HomeObserver(this, 15))

        viewModel.dialogEvent.observe(this, HomeObserver(this, 16))

        chargeCardViewModel.dialogEvent.observe(this, HomeObserver(this, 17))

        ViewModelProvider(this, SessionCleaner()).get(CampaignViewModel::class.java).actionEvent.observe(this, HomeObserver(this, 18))

        viewModel.promoteBannerEvent.observe(this, HomeObserver(this, 1))

        viewModel.noticeLive.observe(this, HomeObserver(this, 2))

        viewModel.cardLinkStatus.observe(this, HomeObserver(this, 3))

        chargeCardViewModel.resultState.observe(this, HomeObserver(this, 4))

        chargeCardViewModel.messageState.observe(this, HomeObserver(this, 5))

        chargeCardViewModel.navigateEvent.observe(this, HomeObserver(this, 6))

        chargeCardViewModel.statusState.observe(this, HomeObserver(this, 7))

        viewModel.tabIndexEvent.observe(this, HomeObserver(this, 8))

        viewModel.balanceState.observe(this, HomeObserver(this, 9))

        // Null token ids are skipped; a non-null id is posted to the root view's queue and runs
        // after the current UI work finishes.
        viewModel.tokenIdLive.observe(this) { if (it != null) binding.root.post(androidx.camera.core.impl.DeferredArgumentAction(9, this, it)) }

        registerNfcReceiver()

        // Clearing first leaves exactly one AnimatorCallback attached to the animation view.
        binding.actionBinding.lottie.removeAllAnimatorListeners()
        binding.actionBinding.lottie.addAnimatorListener(AnimatorCallback(this, 0))

        // With three pages and a limit of three, every page is within range of the current one, so
        // no page fragment is dropped while switching.
        binding.resourceBinding.offscreenPageLimit = 3

        viewPagerAdapter = BannerPagerAdapter2(supportFragmentManager, lifecycle)
        // Insertion order fixes the page indices: 0 home, 1 campaign, 2 charge; every
        // "requested_fragment" value below refers to these.
        viewPagerAdapter.addFragment(HomeFragment(), "Home Screen")
        viewPagerAdapter.addFragment(CampaignFragment(), "Campaign Screen")
        viewPagerAdapter.addFragment(ChargeFragment(), "Charge Screen")

        pagerHelper = CompositePageChangeListener()

        // The adapter is attached before the page callbacks are registered.
        binding.resourceBinding.adapter = viewPagerAdapter

        binding.resourceBinding.registerOnPageChangeCallback(PageChangeListener(this, 0))
        binding.resourceBinding.registerOnPageChangeCallback(PageChangeListener(this, 1))

        // Multiply the touch slop of the pager's inner RecyclerView by five
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        // getDeclaredField throws NoSuchFieldException if the library has no private field of that
        // name.
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(binding.resourceBinding)
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        // Example: a slop of 16 px becomes 80 px, so a drag must travel 80 px before the inner
        // list begins to scroll.
        touchSlopField.set(recyclerView, touchSlopField.get(recyclerView) as Int * 5)

        val requestedFragment = intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX)
        // The value is cast to DeepLinkType below, so any other serializable stored under this key
        // throws ClassCastException.
        val fromDeeplink = intent.getSerializableExtra("FromDeepLink")
        val fromWebPage = intent.getStringExtra("fromWebPage")
        if (fromWebPage != null) {
            // The string under "fromWebPage" is replaced by a boolean and the address moves to
            // "url", so later reads of this intent must use getBooleanExtra.
            intent.putExtra("fromWebPage", true)
            intent.putExtra("url", fromWebPage)
            // ViewPager2 clamps the index to the page range, so a value of 5 lands on page 2 and a
            // negative one on page 0.
            binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
        } else if (fromDeeplink != null) {
            when (fromDeeplink as DeepLinkType) {
                // postValue delivers on the main thread later, so the tab observer runs after
                // onCreate returns.
                DeepLinkType.CAMPAIGN -> viewModel.tabEvent.postValue(1)

                DeepLinkType.CHARGE_CREDIT -> {
                    // The charge method is chosen before refreshHomeData here; onNewIntent calls
                    // them in the opposite order.
                    resetSwipeState()
                    viewModel.refreshLive.value = ChargeMethod2.CREDIT_CARD
                    viewModel.refreshHomeData()
                }

                DeepLinkType.CHARGE_POINT -> {
                    resetSwipeState()
                    viewModel.refreshLive.value = ChargeMethod2.POINT_TRANSFER
                    viewModel.refreshHomeData()
                }

                // The gift branch opens the balance dialog and does not change page.
                DeepLinkType.CHARGE_GIFT -> viewModel.showBalanceDialog(true)
                DeepLinkType.PREPAID_STATEMENTS -> {
                    // The flag is written into the activity's own intent before the page switch.
                    intent.putExtra("FromPrepaidDeepLink", true)
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }

                DeepLinkType.LOGOUT -> viewModel.clearPending()

                DeepLinkType.MENU,
                DeepLinkType.MENU_CHARGE_METHOD,
                DeepLinkType.MENU_SECURITY,
                -> {
                    // The inner when only chooses which boolean flag to add; its else branch
                    // cannot match because the outer branch admits just these three values.
                    when (fromDeeplink) {
                        DeepLinkType.MENU -> intent.putExtra("deepLinkTargetMenu", true)
                        DeepLinkType.MENU_CHARGE_METHOD -> intent.putExtra("deepLinkTargetMenuChargeMethod", true)
                        DeepLinkType.MENU_SECURITY -> intent.putExtra("deepLinkTargetMenuSecurity", true)
                        else -> {}
                    }
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }

                DeepLinkType.NOTIFICATION -> {
                    intent.putExtra("fromPushNotification", true)
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }

                else -> {
                    // Only the exact string "true" sets the flag; a boolean extra under "force"
                    // reads as null and is ignored.
                    if (intent.getStringExtra("force") == "true") {
                        BaseViewModel.isForced = true
                    }
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }
            }
        } else {
            // Without a web page or deep link: 2 refreshes data without switching page, 3, which
            // is past the last page, opens the balance dialog, and any other value becomes the
            // page index.
            when (requestedFragment) {
                2 -> viewModel.refreshHomeData()
                3 -> viewModel.showBalanceDialog(true)
                else -> binding.resourceBinding.setCurrentItem(requestedFragment, false)
            }
        }
        // When the stored setting is true, both sessions are cleared before SMS authentication
        // starts.
        if (UserPreferences.isSettingTrue("isNeedSmsAuth")) {
            jpkiViewModel.clearSession()
            jpkiViewModel.clearAccount()
            startSmsAuth("refresh")
        }

        // Tied to this activity's lifecycle, the listener only receives "user_status_result"
        // results while the activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            "user_status_result",
            this,
            FragmentCallbacks(this, 2),
        )

        val mainRoot = binding.contentBinding.root
        mainRoot.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(1, mainRoot, this))

        // Only a non-empty dynamic-link string is stored; null and "" leave pendingText unchanged.
        val ddl = intent?.getStringExtra("FromDynamicLinks")
        if (!ddl.isNullOrEmpty()) {
            viewModel.pendingText = ddl
        }

        val bundle = Bundle()
        bundle.putBoolean("common_settings_error", intent.getBooleanExtra("common_settings_error", false))
        // The FragmentManager keeps a result until a listener for "common_settings_error" is
        // registered, so a page set up later still gets it, with false when the extra was absent.
        supportFragmentManager.setFragmentResult("common_settings_error", bundle)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The charge session is reset before the null check, so even a null intent resets it.
        chargeCardViewModel.resetSession()
        // Inside this method intent means the parameter; getIntent() still returns the launch
        // intent because setIntent is never called.
        if(intent==null) return
        val dynamicLink: String? = intent.getStringExtra("FromDynamicLinks")
        if (dynamicLink != null && dynamicLink.isNotEmpty()) {
            viewModel.pendingLink.value = null
            // Signed-in users see the balance dialog at once; otherwise both sessions and the
            // pending state are cleared first.
            if (viewModel.isAuthenticated())
                viewModel.showBalanceDialog(false)
            else {
                jpkiViewModel.clearSession()
                jpkiViewModel.clearAccount()
                viewModel.clearPending()
            }
            viewModel.pendingText = dynamicLink

            HomeFragment.isRefreshing = true
            viewModel.transSelectedItem = true
            viewModel.updatePollingKeys()
            viewModel.loadPoints()
        }
        // Any deep link ends this method at the return below, so "requested_fragment" handling is
        // reached only without one.
        val fromDeeplink = intent.getSerializableExtra("FromDeepLink")

        if (fromDeeplink != null) {
            when (fromDeeplink as DeepLinkType) {
                DeepLinkType.CAMPAIGN -> viewModel.tabEvent.postValue(1)

                DeepLinkType.CHARGE_POINT -> {
                    resetSwipeState()
                    viewModel.refreshHomeData()
                    viewModel.refreshLive.value = ChargeMethod2.POINT_TRANSFER
                }

                DeepLinkType.CHARGE_CREDIT -> {
                    resetSwipeState()
                    viewModel.refreshHomeData()
                    viewModel.refreshLive.value = ChargeMethod2.CREDIT_CARD
                }

                DeepLinkType.CHARGE_GIFT -> {
                    // deepLinkType is set before the dialog opens, so observers see the gift type
                    // when it appears.
                    viewModel.deepLinkType.value = DeepLinkType.CHARGE_GIFT
                    viewModel.clearPending()
                    viewModel.showBalanceDialog(true)
                }

                DeepLinkType.PREPAID_STATEMENTS -> {
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                    viewModel.deepLinkType.value = DeepLinkType.PREPAID_STATEMENTS
                    // month is null when the intent has no "month" extra.
                    viewModel.month = intent.getStringExtra("month")
                }

                DeepLinkType.MENU,
                DeepLinkType.MENU_CHARGE_METHOD,
                DeepLinkType.MENU_SECURITY,
                -> {
                    when (fromDeeplink) {
                        DeepLinkType.MENU_CHARGE_METHOD -> {
                            viewModel.deepLinkType.value = DeepLinkType.MENU_CHARGE_METHOD
                        }

                        DeepLinkType.MENU_SECURITY -> {
                            viewModel.deepLinkType.value = DeepLinkType.MENU_SECURITY
                        }

                        DeepLinkType.MENU -> {
                            viewModel.deepLinkType.value = DeepLinkType.MENU
                        }
                        else -> {}
                    }

                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }

                DeepLinkType.NOTIFICATION -> {
                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                    viewModel.deepLinkType.value = DeepLinkType.NOTIFICATION
                }

                DeepLinkType.LOGOUT -> {
                    viewModel.clearPending()
                }

                else -> {
                    if (intent.getStringExtra("force") == "true") {
                        BaseViewModel.isForced = true
                        // Unlike onCreate, a forced deep link here also sets
                        // HomeFragment.sHomeShown.
                        HomeFragment.sHomeShown = true
                    }

                    binding.resourceBinding.setCurrentItem(intent.getIntExtra("requested_fragment", DEFAULT_REQUEST_INDEX), false)
                }
            }
            return // EARLY RETURN
        }
        // With -1 as default, a missing extra matches no branch and nothing further happens.
        val requestedFragment = intent.getIntExtra("requested_fragment", -1)
        when (requestedFragment) {
            0 -> {
                (supportFragmentManager.fragments
                    .filter { it is BaseDialogFragment }
                    .lastOrNull() as? BaseDialogFragment)
                    ?.dismiss()
                viewModel.checkPushNotificationPermit = intent.getBooleanExtra("checkPushNotificationPermit", false)
                // The extra is removed after being read, so reading the same intent again yields
                // false.
                intent.removeExtra("checkPushNotificationPermit")
                viewModel.callUserStatusApi = intent.getBooleanExtra("callUserStatusApi", false)
                viewModel.tabEvent.postValue(0)
            }

            1 -> {
                viewModel.tabEvent.postValue(1)
            }

            2 -> {
                val deepLink = intent.getSerializableExtra("FromDeepLink")
                if (deepLink == DeepLinkType.CHARGE_POINT) {
                    viewModel.refreshLive.value = ChargeMethod2.POINT_TRANSFER
                } else if (deepLink == DeepLinkType.CHARGE_CREDIT) {
                    resetSwipeState()
                    viewModel.refreshLive.value = ChargeMethod2.CREDIT_CARD
                }

                // requestCreditCharge selects the credit card method before the refresh.
                if (intent.getBooleanExtra("requestCreditCharge", false)) {
                    viewModel.refreshLive.value = ChargeMethod2.CREDIT_CARD
                }
                viewModel.refreshHomeData()
            }

            3 -> viewModel.showBalanceDialog(true)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // getFragments returns a copy, so removing inside the loop does not change the list being
        // walked; commitNow removes each one before the next.
        supportFragmentManager.fragments.forEach {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9191) {
            if (resultCode == RESULT_OK) {
                supportFragmentManager.fragments
                    .filterIsInstance<HomeFragment>()
                    .firstOrNull()
                    ?.view
                    ?.post { WalletUtils.checkDigitalWallet(this) }
                // The !! throws NullPointerException if a successful result arrives with no data.
                val tokenId = data!!.getStringExtra("extra_issuer_token_id")
                if (tokenId != null) {
                    // Token status is checked 5000 ms after the result, not at once.
                    binding.root.postDelayed({ WalletUtils.detectTokenStatus(this, tokenId) }, 5000)
                }
            }
        } else if (requestCode == 9192) {
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The linked status is posted to LiveData and also passed to requestLinkageUpdate.
                viewModel.linkStatus.postValue(LinkStatus.VPASS_LINKED)
                viewModel.requestLinkageUpdate(true, LinkStatus.VPASS_LINKED, true)
            }
        } else if (requestCode == 0) {
            // Request code 0 goes back to page 0 with smooth scrolling and a left-to-right slide
            // transition.
            binding.resourceBinding.setCurrentItem(0, true)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else if (requestCode == 1002) {
            viewModel.refreshHomeData()
        }
        // super runs after every branch, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun startActivity(intent: Intent?) {
        // Every startActivity call registers a launcher under the key "startActivity" with an
        // empty callback, so results from this path are not handled here.
        val launcher = activityResultRegistry.register("startActivity", StartActivityContract(2)) {
        }
        launcher.launch(intent)
    }

    fun showPendingDialog(forced: Boolean) {
        // The dialog opens only when the gift code or the last input is non-empty; forced is
        // passed to the dialog action.
        if (viewModel.giftCode.isNotEmpty() || viewModel.lastInput.isNotEmpty()) {
            AppUtils.showAlertDialog(this, false, AlertDialogAction(this, forced), 0)
        }
    }

    fun showViewModelDialog(show: Boolean) {
        // These call the base version directly, so the page-0 check in the override below does not
        // apply to them.
        if (show) super.showValidationError(viewModel)
    }

    fun showChargeDialog(show: Boolean) {
        if (show) super.showValidationError(chargeCardViewModel)
    }

    /**
     * Example: page 0 with a signed-out user shows nothing; page 1, or page 0 while signed in,
     * shows the error.
     */
    override fun showValidationError(targetViewModel: AuthViewModel) {
        // On the first page the error is only shown to signed-in users
        if (binding.resourceBinding.currentItem == 0 && !viewModel.isAuthenticated()) {
            return
        }
        super.showValidationError(targetViewModel)
    }

    lateinit var viewPagerAdapter: BannerPagerAdapter2

    /**
     * Registering in a property initializer runs at construction, before the activity starts,
     * which registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(StartActivityContract(2), FragmentCallbacks(this, 1)::onResult)

    /**
     * Called before a credit or point charge method is chosen from a deep link or new intent.
     */
    fun resetSwipeState() {
        swipeOffsetX = -2f
        swipeThreshold = -1f
        swipeVelocity = 0f
    }

    val backCallback = BackPressCallback(this, 0)

    override fun onResumeHook() {
        supportFragmentManager.fragments
            .filterIsInstance<HomeFragment>()
            .firstOrNull()
            ?.apply {
                // Inside apply, dialog refers to HomeFragment's own dialog; it is dismissed only
                // when visible.
                if (dialog?.isVisible == true) {
                    dialog?.dismiss()
                }
            }
    }

    fun showChargeCompleteAnimation() {
        with(binding.actionBinding) {
            // A repeat count of 0 plays the completion animation once; cancelling first stops the
            // loading loop before the file is swapped.
            lottie.repeatCount = 0
            lottie.cancelAnimation()
            title.text = getString(R.string.charge_section_charge_complete)
            lottie.setAnimation(R.raw.animation_charge_complete)
            lottie.playAnimation()
        }
    }

    fun showChargeResult() {
        with(binding.actionBinding) {
            progress.visibility = View.GONE
            loading.visibility = View.VISIBLE
        }
        // Hides the progress view, shows the loading view and passes false and 0 to the charge
        // view model.
        chargeCardViewModel.setLoadingState(false, 0)
    }

    fun finishChargeLoading(cancel: Boolean) {
        with(chargeCardViewModel) {
            isReady = false
            isRetrying = false
            isCancelled = false
            // postValue clears the message asynchronously, so an observer may still see the old
            // value until the post is delivered.
            messageState.postValue(null)
        }
        with(binding) {
            // The loading animation is reloaded so the next charge starts from it rather than the
            // completion one.
            actionBinding.lottie.setAnimation(R.raw.animation_charge_loading)
            footerBinding.content.visibility = View.GONE
        }
        // Only a cancel also runs showChargeResult and asks for tab 0.
        if (cancel) {
            showChargeResult()
            viewModel.tabEvent.postValue(0)
        }
    }

    fun handleCardResult(cardResult: AccountModel?) {
        if (cardResult != null) {
            chargeCardViewModel.setCardInfo(cardResult)
        } else {
            BaseViewModel.loadingState.postValue(false)
            chargeCardViewModel.adjustRequestCount(
                failure = true,
                isCredit = if (chargeCardViewModel.chargeType == 2) true else null,
                false,
            )
        }
    }

    override fun finishIfIdle() {
        // Nothing happens while the keyboard is shown; charge types 1 and 2 return to page 0, 0
        // sends the task to the background, 3 opens the balance dialog and any other value does
        // nothing.
        if (!keyboardVisible) {
            when (chargeCardViewModel.chargeType) {
                1 -> binding.resourceBinding.setCurrentItem(0, true)
                0 -> moveTaskToBack(true)
                2 -> binding.resourceBinding.setCurrentItem(0, true)
                3 -> viewModel.showBalanceDialog(false)
            }
        }
    }

    override fun syncSessionState() {
        super.syncSessionState()
        // The refresh flag is set before the timestamp check, whatever its outcome.
        HomeFragment.isRefreshing = true
        var lastBackgroundAt: Date? = null
        try {
            lastBackgroundAt = DisplayUtils.createRawDateFormat().parse(UserPreferences.getSetting("lastBackgroundAt"))
        } catch (e: ParseException) {
            // An unreadable timestamp skips the check below
        }
        if (lastBackgroundAt != null) {
            // resumeEvent fires whenever the timestamp parses, even if less than three hours
            // passed.
            viewModel.resumeEvent.value = Unit
            // Reload when the app stayed in the background for more than three hours
            val calendar = Calendar.getInstance()
            calendar.time = lastBackgroundAt
            calendar.add(Calendar.HOUR, 3)
            val limit = calendar.time
            // Example: backgrounded at 10:00 gives a limit of 13:00; resuming at 13:01 reloads, at
            // 12:59 it does not.
            if (Calendar.getInstance().time.after(limit)) {
                viewModel.refreshHomeData(false)
            }
        }
    }
}
