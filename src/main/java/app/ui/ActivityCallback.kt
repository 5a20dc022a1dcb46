/*
 * Base activity for the app's screens: it refuses to start on a rooted device, sets up back
 * handling by API level, and inflates an optional menu. It also provides shared helpers for the
 * toolbar, the browser, SMS authentication and restarts. Calling observeViewModel attaches
 * observers to an AuthViewModel's loading, error, maintenance, session and token events, with this
 * activity as lifecycle owner. syncSessionState then re-attaches polling and reconciles the stored
 * biometric and prepaid state. Polling state is held in fields on ChargeCardViewModel that are
 * shared across instances, and clearSessionTimers, clearAllDataAndRestart and handleAuthRequired
 * each reset it the same way.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.gms.internal.measurement.a
import com.tortazo.vpoint.R
import io.realm.Realm
import java.lang.reflect.Field
import java.util.Calendar
import kotlinx.coroutines.launch

abstract class ActivityCallback : ActivityHost() {
    @JvmField
    var sessionManager: SessionManager? = null
    @JvmField
    var authViewModel: AuthViewModel? = null

    /**
     * Menu resource that onCreateOptionsMenu inflates; 0 means nothing is inflated, so subclasses
     * must set it before the menu is created.
     */
    @JvmField
    var menuResId: Int = 0
    /**
     * Set by both toolbar mode setters; together with keyboardVisible it decides whether
     * finishIfIdle closes the screen.
     */
    @JvmField
    var toolbarCloseMode = false
    /**
     * Written only by updateKeyboardState; while true, finishIfIdle leaves the activity open.
     */
    @JvmField
    var keyboardVisible = false
    /** The progress dialog shown while the view model counts requests (ViewModelEventObserver). */
    @JvmField
    var progressDialog: android.app.Dialog? = null
    /**
     * Receiver for NFC adapter state broadcasts, registered by registerNfcReceiver.
     */
    @JvmField
    val nfcStateReceiver: SmsAndNetworkReceiver = SmsAndNetworkReceiver(this, 3)

    // Registered with the activity's construction: a registration once the activity is started is refused.
    private val smsAuthLauncher = registerForActivityResult(
        StartActivityContract(2),
        ResultCallback2(this, 0),
    )
    /** Opens the maintenance screen (ActivityEventObserver); its result 4 (maintenance over) calls onAppForeground. */
    @JvmField
    val maintenanceLauncher = registerForActivityResult(StartActivityContract(2), ResultCallback2(this, 1))


    open fun onResumeHook() {}
    open fun getScreenName(): String? = null
    /**
     * Finishes only when the toolbar mode flag is set and the keyboard is not up; for example,
     * toolbarCloseMode true with keyboardVisible true keeps the screen open.
     */
    open fun finishIfIdle() {
        if (toolbarCloseMode && !keyboardVisible) {
            finish()
        }
    }
    open fun onAppForeground() {}

    /**
     * Request code 0 is the one openUrl uses, so returning from the custom tab plays the reverse
     * of the slide that opened it.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a rooted device an alert is shown and the early return skips registering this class's
        // back callback.
        if (AppContextHolder.getInstance().isRooted) {
            val msg = getString(R.string.error_app_rooting_mode)
            showAlert(
                ErrorDialogAction(
                    1,
                    msg,
                    this,
                ),
            )
            return
        }
        // API 33 and later register with the platform OnBackInvokedDispatcher at priority 0; older
        // versions use the AndroidX OnBackPressedDispatcher instead.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                0,
                BackCallbackDispatcher(this, 0),
            )
        } else {
            getOnBackPressedDispatcher().addCallback(BackPressCallback(this, 1))
        }
    }

    /**
     * Returns true even when menuResId is 0, so the menu is still treated as shown with no items
     * inflated.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuResId != 0) {
            menuInflater.inflate(menuResId, menu)
        }
        return true
    }

    /**
     * Up navigation finishes this activity rather than moving to a declared parent.
     */
    final override fun onNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The time is stored only when the activity is really finishing and has a view model; a pause
     * caused by switching apps records nothing.
     */
    public override fun onPause() {
        super.onPause()
        if (this.isFinishing && authViewModel != null) {
            val lastBackgroundAt = DisplayUtils.createRawDateFormat()
                .format(Calendar.getInstance().getTime())
            UserPreferences.saveSetting("lastBackgroundAt", lastBackgroundAt)
        }
    }

    /**
     * Logging runs on every resume, so a screen that comes back from another activity is logged
     * again; subclasses opt in by returning a name from getScreenName.
     */
    public override fun onResume() {
        super.onResume()
        val screenName = getScreenName()
        if (screenName != null) {
            DisplayUtils.logScreenView(screenName)
        }
    }

    /**
     * Drops the pending polling queue and stops the shared timer: cancel stops any future runs,
     * and purge removes the cancelled tasks from the timer's queue.
     */
    open fun clearSessionTimers() {
        ChargeCardViewModel.pollingQueue = null
        val timer = ChargeCardViewModel.pollingTimer
        if (timer != null) {
            timer.cancel()
            timer.purge()
        }
        ChargeCardViewModel.pollingTimer = null
    }

    /**
     * Each observer is tied to this activity's lifecycle and stops receiving events once it is
     * destroyed. Observers that need the view model's state get the same vm, and each
     * ViewModelEventObserver gets its own index.
     */
    fun observeViewModel(vm: AuthViewModel) {
        vm.cardIssueLive.observe(this, ViewModelEventObserver(this, vm, 0))
        vm.maintenanceLive.observe(this, ActivityEventObserver(this, 0))
        vm.loadingCounter.observe(this, ViewModelEventObserver(this, vm, 1))
        vm.requestCounter.observe(this, ViewModelEventObserver(this, vm, 2))
        vm.invalidAccountEvent.observe(this, ActivityEventObserver(this, 1))
        val errorObserver = ViewModelEventObserver(this, vm, 3)
        vm.errorEvent.observe(this, errorObserver)
        vm.sessionStatus.observe(this, ViewModelEventObserver(this, vm, 4))
        vm.tokenLive.observe(this, AuthViewModelObserver(1, vm))
    }

    /**
     * The alert appears only if the view model has a non-empty title or text; when both are empty
     * nothing is shown.
     */
    open fun showValidationError(vm: AuthViewModel) {
        if (vm.errorTitle.length > 0 || vm.errorText.length > 0) {
            showAlert(ErrorDialogAction2(0, vm))
        }
    }

    fun showNetworkError() {
        showAlert(NetworkErrorAction.maintenanceAlert)
    }

    /**
     * The layout must contain a ToolbarView with id toolbar, because the !! throws when the
     * current content view lacks one.
     */
    fun setupToolbar() {
        val bar = findViewById<ToolbarView>(R.id.toolbar)!!
        bar.visibility = View.VISIBLE
        configureToolbar(bar)
    }

    /**
     * If actionBarController returns null, only the flag changes and the icon is left as it was.
     */
    fun setToolbarCloseMode() {
        toolbarCloseMode = true
        actionBarController()?.setLevel(R.drawable.ic_toolbar_close)
        actionBarController()?.setFocusable(true)
    }

    fun setToolbarBackMode() {
        toolbarCloseMode = true
        actionBarController()?.setLevel(R.drawable.ic_toolbar_back)
        actionBarController()?.setFocusable(true)
    }

    /**
     * Builds an intent from strings decoded at run time, adds extras that depend on the API level,
     * and starts it. Any failure while building the intent returns without starting anything, and
     * a failure to start is ignored.
     */
    fun restartApplication() {
        val packageName = getPackageName()
        val intent = try {
            Intent()
        } catch (_: Exception) {
            return
        }
        // Each output code point is the input code point shifted by its position and by two keys
        // derived from ActionSeed, so the result depends on the seed's runtime value.
        val actionFirstKey = (ActionSeed.get() xor 0x1be3).toShort()
        val actionSecondKey = (ActionSeed.get() xor 0x6f25).toShort()
        val actionCodes = IntArray("".length)
        val actionReader = CodePointReader("")
        var actionLength = 0
        while (actionReader.hasMore()) {
            val codePoint = actionReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            actionCodes[actionLength] =
                codec.encode(codec.decode(codePoint) - (actionFirstKey + actionLength) + actionSecondKey)
            actionLength++
        }
        val action = String(actionCodes, 0, actionLength)
        try {
            intent.setAction(action)
        } catch (_: Exception) {
            return
        }
        // On API 26 and later a single extra carries this app's package name. Older versions add
        // two different extras instead, one of them an int read from ApplicationInfo.
        if (Build.VERSION.SDK_INT >= 26) {
            val extraFirstKey = (ExtraSeed.get() xor 0xffffa437.toInt()).toShort()
            val extraSecondKey = (ExtraSeed.get() xor 0xffffee3d.toInt()).toShort()
            val extraCodes = IntArray("".length)
            val extraReader = CodePointReader("")
            var extraLength = 0
            while (extraReader.hasMore()) {
                val codePoint = extraReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                extraCodes[extraLength] =
                    codec.encode(extraFirstKey + extraLength + codec.decode(codePoint) + extraSecondKey)
                extraLength++
            }
            val packageKey = String(extraCodes, 0, extraLength)
            try {
                intent.putExtra(packageKey, packageName)
            } catch (_: Exception) {
                return
            }
        } else {
            val legacyKey = StringCipher.decode("", (LegacyKeySeed.get() xor 0x7469).toShort())
            val legacyValue = ValueDecoder.decode(
                "",
                (LegacyValueSeed.get() xor 0x1240).toShort(),
                (LegacyValueSeed.get() xor 0x25b6).toShort(),
            )
            try {
                intent.putExtra(legacyKey, legacyValue)
            } catch (_: Exception) {
                return
            }
            val appInfoKey = KeyDecoder.decode(
                "",
                (AppInfoKeySeed.get() xor 0x1354).toShort(),
                (AppInfoKeySeed.get() xor 0x2d26).toShort(),
            )
            val applicationInfo: ApplicationInfo
            try {
                applicationInfo = getApplicationInfo()
            } catch (_: Exception) {
                return
            }
            val className = ClassNameDecoder.decode("", (LegacyValueSeed.get() xor 0x2304).toShort())
            val fieldFirstKey = (ExtraSeed.get() xor 0xfffff0b8.toInt()).toShort()
            val fieldSecondKey = (ExtraSeed.get() xor 0xffffcbc4.toInt()).toShort()
            val fieldCodes = IntArray("%#!".length)
            val fieldReader = CodePointReader("%#!")
            var fieldLength = 0
            // Unlike the other loops, this one also mixes in StringCipher.KEY, cycling through it
            // by position modulo its size.
            while (fieldReader.hasMore()) {
                val codePoint = fieldReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val key = StringCipher.KEY
                fieldCodes[fieldLength] = codec.encode(
                    codec.decode(codePoint) -
                        (key[fieldLength % key.size].toInt() xor (fieldLength * fieldSecondKey + fieldFirstKey)),
                )
                fieldLength++
            }
            val fieldName = String(fieldCodes, 0, fieldLength)
            // Value read reflectively from the ApplicationInfo; stays null when the lookup fails
            var appInfoValue: Any? = null
            try {
                val cls = Class.forName(className)
                val field: Field = if (true) {
                    cls.getField(fieldName)
                } else {
                    cls.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                appInfoValue = field.get(applicationInfo)
            } catch (_: Throwable) {
            }
            // If the reflective read failed, casting null to Int throws, and the method returns
            // without starting the intent.
            try {
                intent.putExtra(appInfoKey, (appInfoValue as Int).toInt())
            } catch (_: Exception) {
                return
            }
        }
        try {
            intent.addFlags(276824064)
            startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Deletes every Realm object in one transaction, and use closes the Realm afterwards. It then
     * clears the cached section data and polling state, and relaunches ActivityLauncher with
     * context appInitialized. Cookie removal is asynchronous with no callback, so it may still be
     * running when finish is called.
     */
    fun clearAllDataAndRestart() {
        val realm: Realm = RealmProvider.getRealm()
        realm.use {
            it.beginTransaction()
            it.deleteAll()
            it.commitTransaction()
        }
        ChargeSectionViewModel.cachedSections = null
        ChargeSectionViewModel.cachedDetails = null
        SessionCleaner.install(null)
        ChargeCardViewModel.pollingQueue = null
        val timer = ChargeCardViewModel.pollingTimer
        if (timer != null) {
            timer.cancel()
            timer.purge()
        }
        ChargeCardViewModel.pollingTimer = null
        AppUtils.isNfcEnabled(this)
        val devId =
            "device ID: " + UserPreferences.getDeviceId()
        val intent = Intent(this, ActivityLauncher::class.java)
        intent.putExtra("context", "appInitialized")
        intent.addFlags(67108864)
        startActivity(intent)
        CookieManager.getInstance().removeAllCookies(null)
        finish()
    }

    /**
     * Stops polling first. The alert is then skipped only when this screen is SmsAuthActivity and
     * isNeedSmsAuth is set, the flag that startSmsAuth stores.
     */
    open fun handleAuthRequired(vm: AuthViewModel) {
        ChargeCardViewModel.pollingQueue = null
        val timer = ChargeCardViewModel.pollingTimer
        if (timer != null) {
            timer.cancel()
            timer.purge()
        }
        ChargeCardViewModel.pollingTimer = null
        if (this is SmsAuthActivity &&
            UserPreferences.isSettingTrue(
                "isNeedSmsAuth",
            )
        ) {
            return
        }
        showAlert(
            ErrorDialogAction(
                0,
                vm,
                this,
            ),
        )
    }

    /**
     * Launches the custom tab with request code 0, which onActivityResult matches to play the
     * closing animation.
     */
    fun openUrl(url: String) {
        val launcher = CustomTabsIntent.Builder().build()
        launcher.intent.setData(Uri.parse(url))
        startActivityForResult(launcher.intent, 0)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun openExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    fun getVpassUrl(pathRes: Int): String {
        return a.j(getString(R.string.vpass_base_url), getString(pathRes))
    }

    fun getVpointUrl(pathRes: Int): String {
        return a.j(getString(R.string.vpoint_base_url), getString(pathRes))
    }
    /**
     * Any positive value hides the soft keyboard from the focused view, or from a new View when
     * nothing has focus. Zero or less only records the state.
     */
    fun updateKeyboardState(visible: Int, vm: AuthViewModel) {
        if (visible > 0) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                (getCurrentFocus() ?: View(this)).windowToken,
                0,
            )
        }
        keyboardVisible = visible > 0
    }

    /**
     * When the view model's selected tab is 0, it is consumed (set to null) and sent as
     * requested_fragment 0; any other tab value is left unchanged. isNeedSmsAuth is stored as true
     * right after the launch.
     */
    fun startSmsAuth(credentialsRaw: String?) {
        val ctx = this
        val intent = Intent(ctx, SmsAuthActivity::class.java)
        intent.putExtra("sms_auth_context", credentialsRaw)
        val selectedTabIndex = authViewModel?.selectedTabIndex
        if (selectedTabIndex != null && selectedTabIndex == 0) {
            authViewModel?.selectedTabIndex = null
            intent.putExtra("requested_fragment", 0)
        }
        smsAuthLauncher.launch(intent)
        UserPreferences.saveBooleanSetting("isNeedSmsAuth", true)
    }

    fun registerNfcReceiver() {
        val filter = IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED")
        // On API 34 and later the receiver is registered with RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= 34) {
            registerReceiver(nfcStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(nfcStateReceiver, filter)
        }
    }

    /**
     * Does nothing without a view model. Existing pollingLive observers are removed before a new
     * one is added, so repeated calls leave a single observer. The settings coroutine runs on the
     * application scope rather than this activity's lifecycle.
     */
    open fun syncSessionState() {
        val vm = authViewModel ?: return
        vm.pollingLive.removeObservers(this)
        vm.pollingLive.observe(this, ObserverCallback2(0, vm))
        vm.application.scope.launch {
            CommonSettingsCoroutine(vm, true, this)
        }
        var nextBiometricStatus: BiometricsType? = null
        // A missing or unparsable stored status leaves nextBiometricStatus null, so neither branch
        // below applies.
        try {
            nextBiometricStatus =
                BiometricsType.parse(
                    UserPreferences.getSetting("settingStatusBiometrics"),
                )
        } catch (_: Exception) {
        }
        val currentBiometricStatus = ValueParser.getBiometricStatus()
        // If the stored status is Biometrics but the current one is Unregistered, biometric use is
        // turned off. If the stored status is Unregistered but the current one is None, the stored
        // setting and the analytics property are rewritten with the current status.
        if (nextBiometricStatus == BiometricsType.Biometrics &&
            currentBiometricStatus == BiometricsType.Unregistered
        ) {
            UserPreferences.saveBiometricsUse(false)
        } else if (nextBiometricStatus == BiometricsType.Unregistered &&
            currentBiometricStatus == BiometricsType.None
        ) {
            val resolved =
                ValueParser.getBiometricStatus()
            UserPreferences.saveSetting(
                "settingStatusBiometrics",
                resolved.name,
            )
            DisplayUtils.setAnalyticsUserProperty(
                "biometrics_settings",
                resolved.value,
            )
        }
        UserPreferences.getAccessToken()
        if (UserPreferences.isSettingTrueDefaultOn("resendPushFcmToken")) {
            vm.resendFcmToken(UserPreferences.getSetting("pushFcmToken"))
        }
        // Both prepaid availability and an issued card are required; without either, the SMBC,
        // banner and point loading steps are skipped.
        if (!UserPreferences.isAvailableAllPrepaid()) return
        if (!UserPreferences.isPrepaidCardIssued()) return
        // When Vpoint is available and the link is anything other than NOT_LINKED, the shared flag
        // is set and the banner check is skipped; loadPoints runs in either case.
        if (UserPreferences.isVpointAvailable(false) &&
            UserPreferences.getVpassSmbcLink() != LinkStatus.NOT_LINKED
        ) {
            AuthViewModel.isSmbcLinkedFlag = true
        } else if (PointLinkageViewModel.shouldShowCreditCardIssueBanner()) {
            vm.checkPromoteBanner("", false)
        }
        vm.loadPoints(true, false, false)
    }

}
