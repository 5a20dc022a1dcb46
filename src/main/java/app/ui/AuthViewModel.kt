/*
 * Serves as a shared base for screen view models, built on CacheBase, that launches account, point
 * and linkage flows on the application scope and turns their results and errors into LiveValue and
 * Event2 signals for the UI. The flows read and write UserPreferences, so link state, integration
 * status strings and cached balances persist between calls and are shared with the companion's
 * static helpers. The companion fetch helpers send a request through executeOnDispatcher, store
 * the response fields, then update linkStatus and pointBalanceText. Error paths fill errorTitle,
 * errorText and errorOkLabel before raising errorEvent, so observers should read those fields once
 * the event fires. Companion bridge functions take an integer bit mask that picks default values
 * for chosen arguments.
 */
package app.ui

import android.app.AppOpsManager
import android.os.Build
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat

import com.tortazo.vpoint.R
import com.tortazo.vpoint.common.EncryptDevice
import com.tortazo.vpoint.service.data.remote.app.exception.InvalidUserAccountException
import com.tortazo.vpoint.service.data.remote.app.exception.NoAccessTokenException
import com.tortazo.vpoint.service.data.remote.app.exception.ServerMaintenanceException
import com.tortazo.vpoint.service.data.remote.app.exception.TokenRefreshFailureException
import com.tortazo.vpoint.service.data.remote.app.exception.UnexpectedResponseException
import com.tortazo.vpoint.service.data.remote.app.response.CommonSettingsResponse
import com.tortazo.vpoint.service.data.remote.app.response.ErrorResponse
import com.tortazo.vpoint.service.data.remote.app.response.OneTimeKeyResponse
import com.tortazo.vpoint.service.data.remote.app.response.SmbcDirectPointResponse
import com.tortazo.vpoint.service.data.remote.app.response.TpointInquiryResponse
import com.tortazo.vpoint.service.data.remote.app.response.VpassPointResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.IOException
import java.net.ConnectException
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Contains BFF request-related functions on top of CacheBase implementation
 */
abstract class AuthViewModel : CacheBase() {
    /**
     * Application instance taken once from AppContextHolder; its scope and appJob run and cancel
     * the launched flows, and its getString fills the error labels.
     */
    @JvmField
    val application: MainApplication = AppContextHolder.getInstance()

    @JvmField
    var pendingRefresh = false

    @JvmField
    var pendingLinkRefresh = false

    /**
     * Starts with the network error title; handleErrorResponse, handleError and
     * showUnexpectedErrorDialog overwrite it with the generic error title before they raise
     * errorEvent.
     */
    @JvmField
    var errorTitle: String = application.getString(R.string.network_common_error_dialog_title)
    @JvmField
    var errorText: String = ""
    @JvmField
    var errorOkLabel: String = application.getString(R.string.generic_dialog_ok)
    /**
     * Extra error text that, per the vpassPoints comment, the SMS screens show on a code mismatch;
     * nothing in this class writes it.
     */
    @JvmField
    var errorDetail: String = ""

    /**
     * Initiates linkage status refresh from server.
     */
    fun requestLinkageUpdate(
        isRetry: Boolean,
        provider: LinkState,
        gaTrack: Boolean?,
        skipInduction: Boolean? = null,
        saveDate: Boolean? = false
    ) {
        // Returns without posting anything when V point is unavailable, so refreshEvent fires only
        // for updates that actually start.
        if (!UserPreferences.isVpointAvailable(false)) return
        // Posted before the launch, so observers see the refresh signal before
        // VpointLoginCoroutine runs.
        refreshEvent.postValue(Unit)
        application.scope.launch {
            // Hands every argument and this view model to the coroutine, which runs inside the
            // launched scope so it can be cancelled through the application scope.
            VpointLoginCoroutine(isRetry, this@AuthViewModel, provider, gaTrack, saveDate, skipInduction).run(this)
        }
    }

    /**
     * The charge tab's SMBC direct buttons (VpassDialogClickListener, ChargeActionHandler): without
     * KYC ("connect with another SMBC account") asks for the SMBC authorization page, whose URL
     * directAuth posts on chargeEvent; with KYC ("KYC and link V point by SMBC direct") runs the
     * SMBC identity check (PrepaidEkycStatusCoroutine), which marks one-tap linkage possible and
     * raises ekycStatusEvent for the link.
     */
    fun startSmbcDirectLink(withKyc: Boolean) {
        // Both casts are needed because the two flows need different subclasses; a view model that
        // is not a PointLinkageViewModel returns here and nothing is launched.
        val homeViewModel = this as? SharedViewModel
        val linkageViewModel = this as? PointLinkageViewModel ?: return
        application.scope.launch {
            // When KYC is requested but this is not a SharedViewModel, control falls through to
            // directAuth, the same as the no-KYC case.
            if (withKyc && homeViewModel != null) {
                PrepaidEkycStatusCoroutine(homeViewModel)(this)
            } else {
                linkageViewModel.directAuth(this)
            }
        }
    }

    /**
     * Launches PrepaidBalanceCoroutine; per tpointPointsLive's comment, that fetch sets
     * tpointPointsLive when it ends, whatever the outcome.
     */
    fun startBackgroundSync(gaTrack: Boolean? = null, skipFlag: Boolean? = null, force: Boolean, sessionCheck: Boolean = false){
        application.scope.launch {
            PrepaidBalanceCoroutine(force, this@AuthViewModel, skipFlag, sessionCheck, gaTrack)(this)
        }
    }

    /** 連携状態 */
    @JvmField
    val linkStatus = LiveValue<LinkState>()

    /**
     * Indicates the point balance is currently linked.
     * @return true if point balance is linked
     */
    fun isPointLinked(): Boolean {
        // Linked is read from the stored integration status string for the current link: the
        // character at index 4 must be '1'. An empty status counts as not linked, and a T point
        // link always counts as linked.
        when (linkStatus.value) {
            LinkState.VPASS_LINKED -> {
                if (UserPreferences.getVpassAccountIntegrationStatus().isEmpty()) return false
                // Example: a stored status "00001" has '1' at index 4, so this returns true;
                // "00000" returns false.
                return UserPreferences.getVpassAccountIntegrationStatus()[4] == '1'
            }
            LinkState.SMBC_LINKED -> {
                if (UserPreferences.getSmbcAccountIntegrationStatus().isEmpty()) return false
                return UserPreferences.getSmbcAccountIntegrationStatus()[4] == '1'
            }
            // TPOINT_LINKED needs no status string and always reports linked.
            LinkState.TPOINT_LINKED -> return true
            else -> return false
        }
    }

    /**
     * Copies the stored link into linkStatus, then decides whether to show the link onboarding and
     * keeps the "lastTidLinkInductionAt" date in step with that choice.
     */
    fun updateLinkStatus(isRetry: Boolean){
        linkStatus.value = UserPreferences.getVpassSmbcLink()
        if (linkStatus.value == LinkState.VPASS_LINKED || linkStatus.value == LinkState.SMBC_LINKED) {
            // Linked by V Pass or SMBC but the status string does not mark the point as linked:
            // the onboarding may be shown, at most once every 90 days.
            if (!isPointLinked()) {
                var isLinkInductionDisplay = true
                val sdf = createRawDateFormat()
                val loginDate = UserPreferences.getBffLastResponseAt()
                var bffResponseDate: Date? = null
                // With no recorded BFF response time, cookies are cleared and the onboarding is
                // not shown.
                if (loginDate.isEmpty()) {
                    CookieManager.getInstance().removeAllCookies(null)
                    isLinkInductionDisplay = false
                } else {
                    bffResponseDate = sdf.parse(loginDate)
                    //最後にリンクオンボーディングを表示した日付を取得
                    val lastLinkInductionDisplayDate = UserPreferences.getSetting("lastTidLinkInductionAt")
                    // When no earlier display date is stored, isLinkInductionDisplay stays true
                    // and the onboarding is shown right away.
                    if (lastLinkInductionDisplayDate.isNotEmpty()) {
                        val savedDate = sdf.parse(lastLinkInductionDisplayDate)
                        if (savedDate != null) {
                            val onboardingDisplayDate = Calendar.getInstance()
                                .apply {
                                    time = savedDate
                                    add(Calendar.DAY_OF_MONTH, 90)
                                }
                                .time
                            // Example: shown last on day 0, the limit becomes day 90; a BFF
                            // response on day 91 is after it, so the onboarding shows again, while
                            // one on day 60 keeps it hidden.
                            isLinkInductionDisplay = bffResponseDate?.after(onboardingDisplayDate) ?: false
                        } else {
                            isLinkInductionDisplay = false
                        }
                    }
                }
                // Saves today's date before posting, so the next call measures its 90 days from
                // this display.
                if(isLinkInductionDisplay){
                    //前回リンクオンボーディング表示日付を更新
                    UserPreferences.saveSetting("lastTidLinkInductionAt", createRawDateFormat().format(Calendar.getInstance().time))
                    linkInductionLive.postValue(Unit)
                }
                // linkInductionEvent is posted whenever the point is not linked, whether or not
                // the onboarding itself is shown.
                linkInductionEvent.postValue(Unit)
            } else {
                // A retry that finds the point linked clears the stored date, so a later unlink
                // can show the onboarding at once; a first check only posts linkInductionLive.
                if (isRetry) {
                    //前回リンクオンボーディング表示日付を空にする
                    UserPreferences.saveSetting("lastTidLinkInductionAt", "")
                } else {
                    linkInductionLive.postValue(Unit)
                }
            }
        } else if(linkStatus.value == LinkState.TPOINT_LINKED){
            // A T point link follows the same retry rule as a linked V Pass or SMBC point.
            if (isRetry) {
                //前回リンクオンボーディング表示日付を空にする
                UserPreferences.saveSetting(
                    "lastTidLinkInductionAt",
                    ""
                )
            } else {
                linkInductionLive.postValue(Unit)
            }
        } else {
            //前回リンクオンボーディング表示日付を空にする
            UserPreferences.saveSetting(
                "lastTidLinkInductionAt",
                ""
            )
            // No link at all: the stored display date is cleared and web cookies are dropped.
            CookieManager.getInstance().removeAllCookies(null)
        }
    }

    /**
     * Uses the cached promote banner items when they are less than 24 hours old,
     * otherwise requests them again.
     */
    fun checkPromoteBanner(pollingKey: String, isChargeStateCheck: Boolean) {
        // Without any BFF response time there is no session to refresh against, so neither cached
        // nor fresh banners are sent.
        val bffResponseDate = UserPreferences.getBffLastResponseAt()
        if (bffResponseDate.isEmpty()) return
        val promoteBannerResponseDate = UserPreferences.getSetting("promoteBannerResponseDate")
        var isPromoteBannerCall = false
        if (promoteBannerResponseDate.isNotEmpty()) {
            // The cutoff is 24 hours before now in the Japan calendar; the cache is fresh only
            // when its save time is after the cutoff.
            val currentDate = getJapanCalendar().apply { add(Calendar.HOUR, -24) }
            // If parsing gives null the calendar keeps the current time, which then counts as
            // fresh.
            val savedDate = getJapanCalendar().apply { createRawDateFormat().parse(promoteBannerResponseDate)?.let { time = it } }
            // Example: saved 10 hours ago is after the cutoff, so the cache is used; saved 30
            // hours ago is before it, so a request is launched.
            isPromoteBannerCall = savedDate.after(currentDate)
        }
        // A charge state check always requests again, even when the cache is fresh.
        if (isPromoteBannerCall && !isChargeStateCheck) {
            promoteBannerEvent.value = UserPreferences.getPromoteBannerItems()
        } else {
            // The suspend lambda is cast to the launch block type and receives pollingKey, so the
            // banner request is tied to that charge state key.
            application.scope.launch(block = PromoteBannerSuspendLambda(this@AuthViewModel, pollingKey, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Count of requests in flight, changed by updateRequestCount and reset to 0 by
     * resetSessionState.
     */
    val requestCounter = LiveValue(0)

    /** amount of request in progress. Used for hiding and showing progress dialog */
    @JvmField
    val loadingCounter = LiveValue(0)
    /**
     * Updates the progress indicator based on in-flight request count.
     * @param increment true to increase, false to decrease
     */
    fun showProgress(increment: Boolean) {
        // An unset count becomes 0 on both increment and decrement; otherwise it moves by one,
        // e.g. 2 becomes 3 or 1.
        val currentProgress = loadingCounter.value
        loadingCounter.value = if (increment) (currentProgress?.plus(1) ?: 0) else (currentProgress?.minus(1) ?: 0)
        val tag = CommonUtils.logTag(this)
        val message = "_showProgress count became: " + loadingCounter.value
    }

    @JvmField
    val loadingCounterCopy = LiveValue(0)

    val progressEvent = Event2()
    /**
     * Cleared by resetSessionState.
     */
    var isDialogShown = false
    @JvmField
    val statusEvent = Event2()
    val promoteBannerEvent = Event2()
    /** error description of the last promote banner request (null after a success) */
    val promoteBannerError = LiveValue<String>()

    /**
     * Handles backend error response by updating UI and notifying observers.
     * @param apiErrorPayload error response payload
     * @param isError value passed to the error event
     */
    open fun handleErrorResponse(apiErrorPayload: ErrorResponse, isError: Boolean) {
        // A backend error always uses the generic title and shows the server's error_description
        // as its text.
        errorTitle = application.getString(R.string.generic_error_dialog_title)
        errorText = apiErrorPayload.error_description
        errorOkLabel = application.getString(R.string.generic_dialog_ok)

        // These four codes mean the session or token is no longer valid, so the session is reset
        // and no error event is raised; any other code raises errorEvent with isError.
        when(apiErrorPayload.error_code) {
            "unknown_user","unknown_device","access_token_mismatch","access_token_unacquired" -> {
                resetSessionState()
            }
            else -> {
                errorEvent.value = isError
                // errorMessage sits in the companion, so it is shared by every AuthViewModel
                // instance.
                errorMessage = apiErrorPayload.error_description
                // errorDialogVisible is also shared across instances and set false here.
                errorDialogVisible.value = false
            }
        }
    }

    /**
     * Resets authentication state and clears user session.
     */
    open fun resetSessionState(){
        // Clears the dialog flag and the session flag and zeroes the request count, so a later
        // login starts from a clean state.
        isDialogShown = false

        isSessionActive = false
        requestCounter.postValue(0)

        // Cancels every job under the application's appJob, stopping the requests still running
        // for the dropped session.
        application.appJob.cancelChildren()
        // sessionStatus true tells observers the session has ended.
        sessionStatus.value = true
        HomeFragment.sHomeShown = true
    }

    /** Loads the point information. */
    open fun loadPoints(isCalledByUser: Boolean = false, fromHome: Boolean = false, fromLoviaDetail: Boolean = false) {
        application.scope.launch {
            // UserStatusCheckLambda receives the three flags that say who asked for the points.
            UserStatusCheckLambda(this@AuthViewModel, isCalledByUser, fromHome, fromLoviaDetail)(this)
        }
    }

    /**
     * Handles general error with user-friendly dialog message.
     * @param origin error source description
     * @param t error object
     */
    open fun handleError(origin: String, t: Throwable) {
        // Branch order matters: ConnectException is a subclass of IOException, so it must be
        // tested first to get the no-network text rather than the timeout text.
        when(t) {
            is NoAccessTokenException,
            is TokenRefreshFailureException,
            is InvalidUserAccountException,
            is ServerMaintenanceException -> handleAuthError(origin, t)
            is ConnectException -> {
                errorTitle = application.getString(R.string.generic_error_dialog_title)
                errorText = application.getString(R.string.network_common_error_dialog_no_network)
                errorOkLabel = application.getString(R.string.generic_dialog_ok)
                // Unlike the timeout branch, this one also stores the no-network text in the
                // shared errorMessage.
                errorEvent.value = true
                errorMessage = application.getString(R.string.network_common_error_dialog_no_network)
            }
            is IOException -> {
                errorTitle = application.getString(R.string.generic_error_dialog_title)
                errorText = application.getString(R.string.network_common_error_dialog_timeout)
                errorOkLabel = application.getString(R.string.generic_dialog_ok)
                errorEvent.value = true
            }
            is UnexpectedResponseException -> {
              // Unexpected responses and every other throwable end in the same generic dialog,
              // which also records the exception.
              showUnexpectedErrorDialog(this, t)
            }
            else -> {
                val message = t.message ?: "${t.javaClass.simpleName}: no error message"
                showUnexpectedErrorDialog(this, t)
            }
        }
    }

    /**
     * Handles authentication-related error and updates session state.
     * @param origin error source description
     * @param t error object
     */
    fun handleAuthError(origin: String, t: Throwable) {
        // Only the four types routed from handleError are handled; any other throwable passes
        // through the when and changes nothing.
        val app = application
        when(t) {
            is NoAccessTokenException -> {
                // The exception's own message is preferred; the SMS authentication text is used
                // only when it has none.
                errorText = t.message ?: app.getString(R.string.require_sms_auth_dialog_message)
                resetSessionState()
            }
            is TokenRefreshFailureException -> {
                errorText = t.message ?: app.getString(R.string.require_sms_auth_dialog_message)
                resetSessionState()
            }
            is InvalidUserAccountException -> {
                // Running work is cancelled but the session is kept; invalidAccountEvent lets the
                // screen handle the invalid account.
                app.appJob.cancelChildren()
                invalidAccountEvent.value = true
            }
            is ServerMaintenanceException -> {
                app.appJob.cancelChildren()
                // The maintenance message goes to maintenanceLive, which showUnexpectedErrorDialog
                // resets to null.
                maintenanceLive.value = t.message
            }
        }
    }

    // region tab changes

    @JvmField
    val reloadTaskEvent = Event2()

    val statusRefreshEvent = Event2()

    /** Raised true when the SMBC identity check (PrepaidEkycStatusCoroutine) has ended. */
    @JvmField
    val ekycStatusEvent = Event2()

    /** selected tabindex */
    @JvmField
    var selectedTabIndex: Int? = null

    val tabLive = LiveValue<Int>()

    val tabIndexEvent = LiveValue<Int>()

    /**
     * Sets the currently selected tab index.
     * @param index tab index to select
     */
    fun setTabIndex(index: Int) {
        // postValue lets this be called from any thread; observers get the index on the main
        // thread.
        tabIndexEvent.postValue(index)
    }

    /**
     * Checks if credit card takeover is required and triggers related fetches.
     */
    fun checkCreditCardTakeover() {
        // When the card has not been taken over, its info loader is launched and the same check
        // below then returns, so the auto-charge fetch waits for a later call.
        if (!UserPreferences.isSettingTrue("isTakenOverOfCreditCard")) {
            application.scope.launch {
                PrepaidCreditCardInfoLoader(this@AuthViewModel).load(this)
            }
        }
        if (!UserPreferences.isSettingTrue("isTakenOverOfCreditCard")) {
            return
        }
        // Auto charge is fetched only once: after the card is taken over, while the auto-charge
        // condition is not, and when a prepaid card is issued.
        if (UserPreferences.isSettingTrue("isTakenOverOfAutoChargeCondition")) {
            return
        }
        if (!UserPreferences.isPrepaidCardIssued()) {
            return
        }
        application.scope.launch {
            // Runs on the application scope, so it is not tied to this view model's lifetime.
            this@AuthViewModel.fetchPrepaidAutoCharge(this)
        }
    }

    @JvmField
    val dismissEvent = Event2()

    @JvmField
    val linkInductionEvent = Event2()

    // endregion tab changes

    // region charge state polling

    @JvmField
    val tpointLive = LiveValue<Boolean>()

    @JvmField
    val pollingLive = LiveValue<Boolean>()

    /** Set by the prepaid balance fetch when it ends, whatever its outcome. */
    @JvmField
    val tpointPointsLive = LiveValue<Unit>()

    /** Set true by the flows once they filled the error title, text and OK label (the activity then shows the error). */
    @JvmField
    val tokenLive = LiveValue<Boolean>()
    val pollingKeyEvent = Event2()

    /**
     * Updates list of polling keys for charge state polling.
     */
    fun updatePollingKeys() {
        // Drops charge states whose completion is more than three minutes older than the last BFF
        // response, then posts the newest remaining one.
        val dateFormat = createRawDateFormat()
        val pollingKeys = UserPreferences.getChargeStates()
        val compareCurrentDate = UserPreferences.getBffLastResponseAt()
        pollingKeys.forEach {
            // The BFF response time is parsed again for every key; both times must be in the raw
            // date format.
            val compareDate = dateFormat.parse(compareCurrentDate)
            val pollingKeyDate = dateFormat.parse(it.chargeCompleteAt)

            // The value stays in milliseconds and is compared with 3 × 60 × 1000 = 180000 ms; e.g.
            // a charge finished 200 seconds before the response is 200000 ms and is deleted.
            val elapsedTimeMinutes = TimeUnit.MILLISECONDS.convert(compareDate.time - pollingKeyDate.time, TimeUnit.MILLISECONDS)
            // 3分経過分はpollingkeyリストから削除
            if (elapsedTimeMinutes > 3 * 60 * 1000) {
                UserPreferences.deleteChargeState(it.pollingKey)
            }
        }
        // Posted even when every key was deleted.
        pollingKeyEvent.postValue(UserPreferences.getLatestChargeState())
    }
    // endregion charge state polling

    @JvmField
    val linkInductionLive = LiveValue<Unit>()

    val tokenRefreshLive = LiveValue<Boolean>()

    /**
     * Resets linkage state and clears cached point balance.
     */
    fun resetLinkage() {
        // Clears both companion link flags, the stored link and linkStatus, and drops the cached
        // balance, so the screens show the not-linked state.
        isVpassLinked = false
        isSmbcLinkedFlag = false
        UserPreferences.saveVpassSmbcLink(LinkState.NOT_LINKED)
        linkStatus.value = LinkState.NOT_LINKED
        UserPreferences.saveLongSetting("vpointBalance", null)
    }

    /**
     * Sends the FCM token, or marks it for resending when it is empty.
     * @param fcmToken FCM token string
     */
    fun resendFcmToken(fcmToken: String) {
        // An empty token is not sent; the "resendPushFcmToken" flag marks it for a later resend.
        if (fcmToken.isEmpty()) {
            UserPreferences.saveBooleanSetting("resendPushFcmToken", true)
        } else {
            // Sent on AppScope.INSTANCE rather than the application scope, so appJob cancellation
            // in resetSessionState does not target it.
            AppScope.INSTANCE.launch {
                resendPushFcmTokenCoroutine(this, fcmToken, this@AuthViewModel)
            }
        }
    }

    // region vpoint API functions

    /**
     * Executes an API request through the API executor.
     * @param apiCall suspend lambda representing the API call
     * @param lock lock passed to the executor
     * @return response from API
     */
    suspend fun executeOnDispatcher(apiCall : suspend (() -> Any?), lock: CoroutineScope): Any? {
        // The request runs through ApiExecutor.execute with the caller's scope as lock; the result
        // comes back untyped and callers cast it.
        CommonUtils.logTag(this)
        return ApiExecutor.execute({ apiCall() }, lock)
    }

    /**
     * Fetches a one-time key and returns the device id encrypted with it.
     * @return encrypted device id
     */
    suspend fun fetchOneTimeKey(lock: CoroutineScope): String {
        // A null response, or one that is not a OneTimeKeyResponse, throws
        // UnexpectedResponseException before any decoding.
        val response = executeOnDispatcher({
             FetchKeyLambda()()
        }, lock) as OneTimeKeyResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null")
        try {
            // The key and IV arrive base64 encoded; the device id is digested first, then
            // encrypted with them and turned into a string for the request.
            val key = EncryptDevice.decodeBase64(response.onetime_key)
            val iv = EncryptDevice.decodeBase64(response.onetime_iv)
            val deviceId = UserPreferences.getDeviceId()
            val convertedId = EncryptDevice.digest(deviceId)
            val stringCode = EncryptDevice.toStringValue(EncryptDevice.encrypt(convertedId,key,iv))
            return stringCode
        } catch (exception: Exception) {
            // Any decoding or encryption failure goes back to the caller, which routes it through
            // handleError.
            throw exception
        }
    }

    // endregion vpoint API functions

    /** server maintenance liveData */
    @JvmField
    val maintenanceLive = LiveValue<Any?>()

    /**
     * Maintenance state itself travels on maintenanceLive.
     */
    val serverMaintenanceEvent = Event2()

    /** generic error event */
    @JvmField
    val errorEvent = Event2()

    /**
     * Points loading flag; nothing in this class reads it.
     */
    @JvmField
    var isLoadingPoints = false

    // region state management

    val spinnerLive = LiveValue<Boolean>()

    /**
     * Cleared by resetSessionState.
     */
    @JvmField
    var isSessionActive = false

    val pendingPointsLive = LiveValue<String>()

    /**
     * Set true by resetSessionState when the session has been dropped.
     */
    @JvmField
    val sessionStatus = LiveValue<Boolean>()

    /**
     * Set true by handleAuthError on InvalidUserAccountException.
     */
    val invalidAccountEvent = LiveValue<Boolean>()

    val smbcPointsLive = LiveValue<Boolean>()

    /** point balance displayed in point tab */
    @JvmField
    val pointBalanceText = LiveValue<String>()

    // endregion state management

    // region イベント通知系 LiveData

    /** true if the account integration status has changed */
    var balanceChanged = false

    /** true when the entered authentication code did not match; the SMS screens then show errorDetail */
    @JvmField
    val vpassPoints = LiveValue<Boolean>()

    @JvmField
    val cardLinkStatus = LiveValue<Boolean>()

    val cardIssueLive = LiveValue<CommonSettingsResponse>()

    val ekycMethodLive = LiveValue<String>()

    val promoteLive = LiveValue<Boolean>()

    val bannerLive = LiveValue<Boolean>()

    @JvmField
    val chargeEvent = Event2()

    val noticeLive = LiveValue<Boolean>()

    val dialogTitleLive = LiveValue<Boolean>()

    /** the screen the user status check sends the user to (limit examination, charge, limit identification) */
    @JvmField
    val actionLive = LiveValue<ActionType>()

    /** Set true when the point-link failure dialog of the charge tab is closed (VpassDialogClickListener). */
    @JvmField
    val dialogResult = LiveValue<Boolean>()

    /** true when a point login failed on a login index error */
    val indexErrorEvent = LiveValue<Boolean>()

    /** true when the point login needs the user to log in again */
    val reloginEvent = LiveValue<Boolean>()

    /** posted when the V Pass login can no longer be used and was dropped */
    val vpassLogoutEvent = LiveValue<Unit>()

    @JvmField
    var isInitialized = true
    // endregion

    companion object {
        /**
         * Companion fields are shared by every AuthViewModel, so one screen's error message is
         * visible to all.
         */
        var errorMessage: String? = null          // error message

        var savedMessage: String? = null

        @JvmField
        var isCheckEnabled = false
        //requests
        var lastRequestTag: String? = null
        /** dialog visible status */
        @JvmField
        val errorDialogVisible = LiveValue<Boolean>()

        // イベント通知系 LiveData
        @JvmField
        val dialogVisible = LiveValue<Boolean>()
        /**
         * Posted by requestLinkageUpdate before each linkage update starts.
         */
        @JvmField
        val refreshEvent = Event2()
        @JvmField
        val reloadEvent = Event2()
        @JvmField
        val pointsLoaded = LiveValue<Unit>()

        // state management
        @JvmField
        var isVpassLinked = false
        /** Set at start-up while V point is available and a link stands; cleared by resetLinkage. */
        @JvmField
        var isSmbcLinkedFlag = false

        /** ポイントチャージの遷移先と、遷移できるかどうかを返す。 */
        fun getPointChargeState(): Pair<DeepLinkType, Boolean> {
            // Until the check runs, the charge-point target is returned but cannot be opened.
            if(VerificationStatus.UNCHECKED == UserPreferences.getAntiCompanyChecked()){
                return Pair(DeepLinkType.CHARGE_POINT, false)
            }
            val canPointExchange = UserPreferences.getCanPointExchange()
            // Only a status other than NOT_POSSIBLE and POSSIBLE opens the charge-point screen;
            // both of those fall to the home target with false.
            if (canPointExchange != PointExchangeStatus.NOT_POSSIBLE && PointExchangeStatus.POSSIBLE != canPointExchange) {
                return Pair(DeepLinkType.CHARGE_POINT, true)
            }
            return Pair(DeepLinkType.HOME, false)
        }

        /** クレジットチャージの遷移先と、遷移できるかどうかを返す。 */
        fun getCreditChargeState(): Pair<DeepLinkType, Boolean> {
            // Same rules as getPointChargeState, applied to the credit charge status with the
            // CHARGE_CREDIT target.
            if(VerificationStatus.UNCHECKED == UserPreferences.getAntiCompanyChecked()){
                return Pair(DeepLinkType.CHARGE_CREDIT, false)
            }
            val canCreditCharge = UserPreferences.getCanCreditGinkoCharge()
            if (canCreditCharge != PointExchangeStatus.NOT_POSSIBLE && PointExchangeStatus.POSSIBLE != canCreditCharge) {
                return Pair(DeepLinkType.CHARGE_CREDIT, true)
            }
            return Pair(DeepLinkType.HOME, false)
        }

        /**
         * Clears the cached V Pass point balance, mileage, expiry date and exchange rate; the
         * integration status is cleared only when asked, since isPointLinked and the banner check
         * read it.
         */
        fun clearVpointCache(vpassLoginStored: Boolean) {
            UserPreferences.saveLongSetting("vpointBalance", null)
            UserPreferences.saveLongSetting("vpointAnaMileageTransferablePoint", null)
            UserPreferences.saveSetting("vpointExpiryDate", "")
            UserPreferences.saveSetting("vpointVpassExchangeRate", "")
            if (vpassLoginStored) {
                UserPreferences.saveSetting("vpassAccountIntegrationStatus", "")
            }
        }

        /**
         * The SMBC side clears the shared "vpointBalance" key too, but keeps its expiry in
         * "vpointExpirationDate", a key separate from the V Pass "vpointExpiryDate".
         */
        fun clearSmbcCache(smbcStatusStored: Boolean) {
            UserPreferences.saveLongSetting("vpointBalance", null)
            UserPreferences.saveSetting("vpointExpirationDate", "")
            UserPreferences.saveSetting("vpointSmbcExchangeRate", "")
            if (smbcStatusStored) {
                UserPreferences.saveSetting("smbcAccountIntegrationStatus", "")
            }
        }

        /**
         * スマホの通知権限が許可されているかどうかを確認する
         * @return Boolean 通知が許可されている場合は true、拒否されている場合は false
         */
        fun isNotificationPermissionGranted(): Boolean {
            val ctx = AppContextHolder.getInstance()
            val notificationHelper = NotificationManagerCompat.from(ctx)
            val areNotificationsEnabled: Boolean
            // From API 24 the compat manager gives the answer directly; below it the check goes
            // through AppOpsManager by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                areNotificationsEnabled = notificationHelper.areNotificationsEnabled()
            } else {
                // API 24未満の場合は、AppOpsManagerを使用して通知権限をチェック
                val appOps = ctx.getSystemService(
                    StringCipher.decode("", (SaltSource.value() xor 0xffffc0d6.toInt()).toShort())
                ) as AppOpsManager?
                val appInfo = ctx.applicationInfo
                val pkg = ctx.packageName

                // Each loop builds a name one code point at a time, shifting each code by a key
                // that depends on its position; the three names are the class and field read from
                // applicationInfo and the AppOps field for the operation.
                val classKey = (KeyMask.get() xor 0xffffb317.toInt()).toShort()
                val classNameCodes = IntArray("".length)
                val classNameCursor = CharCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val codePoint = classNameCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    val keys = CipherTable.keys
                    classNameCodes[classNameLength] =
                        codec.fromCode(code - (keys[classNameLength % keys.size].toInt() xor (classKey + classNameLength)))
                    classNameLength++
                }
                val className = String(classNameCodes, 0, classNameLength)

                val fieldKeyBase = (KeySource.value() xor 0xffffc959.toInt()).toShort()
                val fieldKeyOffset = (KeySource.value() xor 0xffffce31.toInt()).toShort()
                val fieldNameCodes = IntArray("".length)
                val fieldNameCursor = CharCursor("")
                var fieldNameLength = 0
                while (fieldNameCursor.hasNext()) {
                    val codePoint = fieldNameCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    fieldNameCodes[fieldNameLength] =
                        codec.fromCode(codec.toCode(codePoint) - (fieldKeyBase + fieldNameLength) + fieldKeyOffset)
                    fieldNameLength++
                }
                val fieldName = String(fieldNameCodes, 0, fieldNameLength)

                var fieldValue: Any? = null
                // A failed lookup is swallowed here and leaves fieldValue null.
                runCatching {
                    val field = Class.forName(className).getField(fieldName)
                    field.isAccessible = true
                    fieldValue = field.get(appInfo)
                }
                val appValue = fieldValue as Int

                run {
                    // When the AppOpsManager class or its check method cannot be found, the block
                    // is left and the result falls through to allowed.
                    val appOpsClass = try {
                        Class.forName(AppOpsManager::class.java.name)
                    } catch (e: Exception) {
                        return@run
                    }
                    val methodName = PairDecoder.decodePair(
                        "",
                        (KeyOffset.get() xor 0x3a6f).toShort(),
                        (KeyOffset.get() xor 0x61b4).toShort()
                    )
                    val opMethod = try {
                        appOpsClass.getMethod(
                            methodName,
                            Integer.TYPE,
                            Integer.TYPE,
                            String::class.java
                        )
                    } catch (e: Exception) {
                        return@run
                    }
                    val opKey = (KeyShift.get() xor 0x525f).toShort()
                    val opNameCodes = IntArray("".length)
                    val opNameCursor = CharCursor("")
                    var opNameLength = 0
                    while (opNameCursor.hasNext()) {
                        val codePoint = opNameCursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        opNameCodes[opNameLength] = codec.fromCode(opKey + opNameLength + codec.toCode(codePoint))
                        opNameLength++
                    }
                    val opName = String(opNameCodes, 0, opNameLength)
                    try {
                        val opValue = appOpsClass
                            .getDeclaredField(opName)
                            .get(Int::class.javaObjectType) as Int
                        // A nonzero result from the AppOps check counts as denied and returns
                        // false at once; zero, or any exception, leads to true below.
                        if (opMethod.invoke(appOps, opValue, appValue, pkg) as Int != 0) {
                            return false
                        }
                    } catch (e: Exception) {
                    }
                }
                // リフレクションで判定できない場合は許可として扱う
                areNotificationsEnabled = true
            }
            return areNotificationsEnabled
        }

        // region EKYC

        /** Sets the EKYC method as an analytics user property. */
        fun setEkycMethod(method: Int) {
            // The method number is stored as its decimal string under the "ekyc_method" property.
            setAnalyticsUserProperty("ekyc_method", method.toString())
        }
        // endregion

        fun showUnexpectedErrorDialog(viewModel: AuthViewModel, throwable: Throwable) {
            // Fills the generic "other" error texts, raises errorEvent, clears any maintenance
            // message and records the throwable under the view model's log tag.
            val tag = CommonUtils.logTag(viewModel)
            //原因不明エラーダイアログを表示する
            viewModel.errorTitle = viewModel.application.getString(R.string.generic_error_dialog_title)
            viewModel.errorText = viewModel.application.getString(R.string.network_common_error_dialog_other)
            viewModel.errorOkLabel = viewModel.application.getString(R.string.generic_dialog_ok)
            viewModel.errorEvent.value = true
            viewModel.maintenanceLive.value = null
            recordException(tag, throwable)
        }

        suspend fun fetchVpassPoints(receiverPoint: AuthViewModel, lock: CoroutineScope, isRetry: Boolean?) {
            // A null response, or one of another type, throws UnexpectedResponseException before
            // anything is stored.
            val response = receiverPoint.executeOnDispatcher({
                requestVpassPoints(isRetry)
            }, lock) as VpassPointResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null")

            // The V Pass link is recorded only when no SMBC or T point link stands and the
            // anti-company check is neither NG_SECOND nor DEFERMENT_SECOND.
            if(!SettingsRepository.isSmbcOrTpointLinked() && (UserPreferences.getAntiCompanyChecked() != VerificationStatus.NG_SECOND && UserPreferences.getAntiCompanyChecked() != VerificationStatus.DEFERMENT_SECOND)) {
                if (UserPreferences.isSettingTrue("vpassLogin")) {
                    UserPreferences.saveVpassSmbcLink(LinkState.VPASS_LINKED)
                    receiverPoint.linkStatus.value = LinkState.VPASS_LINKED
                } else if (UserPreferences.isSettingTrue("canOneTapPointLinkageStatus")){
                    val ekycMethodString = UserPreferences.getSetting("kycMethod")
                    var ekycMethod = 0
                    try {
                        // A non-numeric "kycMethod" raises NumberFormatException, an
                        // IllegalArgumentException, so ekycMethod stays 0 and the link is
                        // recorded.
                        ekycMethod = ekycMethodString.toInt()
                    } catch(e:IllegalArgumentException){
                    }
                    if(ekycMethod != 1){
                        UserPreferences.saveVpassSmbcLink(LinkState.VPASS_LINKED)
                        receiverPoint.linkStatus.value = LinkState.VPASS_LINKED
                    }
                }
            }
            val check = UserPreferences.isVpassLinked()
            if (check) {
                // The previous status is read before the new one is saved below, so the comparison
                // sees the old value.
                val prevVpassAccountIntegrationStatus = UserPreferences.getVpassAccountIntegrationStatus()
                val currentVpassAccountIntegrationStatus = response.account_integration_status
                val vPAssAccountIntegrationStatusHasChanged = prevVpassAccountIntegrationStatus != currentVpassAccountIntegrationStatus
                UserPreferences.saveLongSetting("vpointBalance", response.point_balance.total_points)

                UserPreferences.saveLongSetting("vpointAnaMileageTransferablePoint", response.point_balance.ana_mileage_transferable_point)

                // Example: a non-empty list whose first entry has an expiry date saves the expiry
                // date of the first entry with month_number 1; a first entry with no date and 0
                // points saves "".
                if (response.scheduled_to_expired_point_list.size != 0) {
                    // 先頭の期限とポイントがどちらも無い場合は空をセットする
                    if (!response.scheduled_to_expired_point_list[0].expiry_date.isNullOrEmpty() || response.scheduled_to_expired_point_list[0].total_points != 0L) {
                        UserPreferences.saveSetting("vpointExpiryDate", response.scheduled_to_expired_point_list.filter { it.month_number == 1 }[0].expiry_date)
                    } else {
                        UserPreferences.saveSetting("vpointExpiryDate", "")
                    }
                } else {
                    UserPreferences.saveSetting("vpointExpiryDate", "")
                }
                UserPreferences.saveSetting("vpointVpassExchangeRate", response.point_exchange_rate)
                receiverPoint.pointBalanceText.value = response.point_balance.total_points.formatWithThousandsSeparator()
                // Saved before the change check so isPointLinked reads the new status when
                // deciding to post statusRefreshEvent.
                UserPreferences.saveSetting("vpassAccountIntegrationStatus", response.account_integration_status)

                // 状態に変化があった場合はイベントを発火する
                if (vPAssAccountIntegrationStatusHasChanged) {
                    receiverPoint.balanceChanged = true
                    // statusRefreshEvent fires only when the status changed and the point is now
                    // linked; balanceChanged is set on any change.
                    if(receiverPoint.isPointLinked()) receiverPoint.statusRefreshEvent.postValue(true)
                }
            }
        }

        suspend fun fetchSmbcPoints(instance: AuthViewModel, lock: CoroutineScope, isRetry: Boolean?) {
            val response = instance.executeOnDispatcher({
                // isRetry == true turns a null isRetry into false for the job.
                SmbcDirectPointJob(isRetry == true)()
            }, lock) as SmbcDirectPointResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null")
            val prevSmbcAccountIntegrationStatus = UserPreferences.getSmbcAccountIntegrationStatus()
            val currentSmbcAccountIntegrationStatus = response.account_integration_status
            val smbcAccountIntegrationStatusHasChanged = prevSmbcAccountIntegrationStatus != currentSmbcAccountIntegrationStatus

            // The SMBC link is recorded only when no SMBC or T point link stands yet.
            if (!SettingsRepository.isSmbcOrTpointLinked()) {
                UserPreferences.saveVpassSmbcLink(LinkState.SMBC_LINKED)
                instance.linkStatus.value = LinkState.SMBC_LINKED
            }
            UserPreferences.saveLongSetting("vpointBalance", response.points.current_point)
            UserPreferences.saveSetting("vpointExpirationDate", response.points.expiration_date)
            UserPreferences.saveSetting("vpointSmbcExchangeRate", response.points.point_exchange_rate)
            instance.pointBalanceText.value = response.points.current_point.formatWithThousandsSeparator()
            // Saved before the isPointLinked check below so the check reads the new status.
            UserPreferences.saveSetting("smbcAccountIntegrationStatus", response.account_integration_status)
            if (smbcAccountIntegrationStatusHasChanged) {
                instance.balanceChanged = true
                if(instance.isPointLinked()) instance.statusRefreshEvent.postValue(true)
            }
        }

        suspend fun fetchTpointPoints(instance: AuthViewModel, lock: CoroutineScope) {
            val response = instance.executeOnDispatcher({
                loadTpointInquiry()
            }, lock) as TpointInquiryResponse? ?: throw UnexpectedResponseException("Response is unexpectedly null")
            try {
                // A point value that cannot become a Long clears the cached balance and shows "-".
                UserPreferences.saveLongSetting("vpointBalance", response.point.toLong())
                instance.pointBalanceText.value = response.point.toLong().formatWithThousandsSeparator()
            } catch (e: Exception) {
                UserPreferences.saveLongSetting("vpointBalance", null)
                instance.pointBalanceText.value = "-"
            }
            UserPreferences.saveSetting("tpointExpirationDate", response.point_limit)
            // T point always uses an exchange rate of 1.0, saved as a string.
            UserPreferences.saveSetting("tpointExchangeRate", 1.0.toString())
            // The stored link changes only from NOT_LINKED, while linkStatus always becomes
            // TPOINT_LINKED for this screen.
            if(UserPreferences.getVpassSmbcLink() == LinkState.NOT_LINKED){
                UserPreferences.saveVpassSmbcLink(LinkState.TPOINT_LINKED)
            }
            instance.linkStatus.value = LinkState.TPOINT_LINKED
        }

        /**
         * requestLinkageUpdate with Kotlin's default-argument mask: bit 8 leaves skipInduction
         * null; saveDate always takes its default, false.
         */
        @JvmStatic
        fun launchLinkageUpdateWithDefaults(viewModel: AuthViewModel, isRetry: Boolean, provider: LinkState,
                gaTrack: Boolean?, skipInduction: Boolean?, mask: Int) {
            // Example: mask 8 passes null for skipInduction whatever the caller gave; mask 0
            // passes it through.
            viewModel.requestLinkageUpdate(isRetry, provider, gaTrack, if (mask and 8 != 0) null else skipInduction, false)
        }

        /**
         * startBackgroundSync with Kotlin's default-argument mask: bits 1 and 2 leave gaTrack and
         * skipFlag null, bit 8 makes sessionCheck false.
         */
        @JvmStatic
        fun startBackgroundSync(viewModel: AuthViewModel, gaTrack: Boolean?, skipFlag: Boolean?, force: Boolean,
                sessionCheck: Boolean, mask: Int) {
            // Example: mask 3 nulls gaTrack and skipFlag but keeps sessionCheck; force is always
            // passed through.
            viewModel.startBackgroundSync(if (mask and 1 != 0) null else gaTrack, if (mask and 2 != 0) null else skipFlag,
                force, if (mask and 8 != 0) false else sessionCheck)
        }

        /** loadPoints with Kotlin's default-argument mask: bit 1 makes isCalledByUser false. */
        @JvmStatic
        @JvmName("refreshPoints\$default")
        fun refreshPointsWithDefaults(viewModel: AuthViewModel, isCalledByUser: Boolean, mask: Int) {
            // fromHome and fromLoviaDetail are always false on this path.
            viewModel.loadPoints(if (mask and 1 != 0) false else isCalledByUser, false, false)
        }

        /** Counts a request up or down; an unset count becomes 0. */
        fun updateRequestCount(viewModel: AuthViewModel, increment: Boolean) {
            val counter = viewModel.requestCounter
            val current = counter.value
            // Example: a count of 1 goes to 2 on increment or 0 on decrement; an unset count
            // becomes 0 either way.
            counter.value = if (increment) (current?.plus(1) ?: 0) else (current?.minus(1) ?: 0)
        }

        fun launchWithProgress(viewModel: AuthViewModel) {
            // The progress count rises before the launch, so the indicator is counted before
            // ProgressTaskCoroutine runs.
            viewModel.showProgress(true)
            viewModel.application.scope.launch {
                ProgressTaskCoroutine(viewModel)(this)
            }
        }

        @JvmStatic
        @JvmName("refreshVpassStatus")
        fun refreshStatus(viewModel: AuthViewModel) {
            viewModel.application.scope.launch {
                // CommonSettingsCoroutine gets the launched scope and false as its second
                // argument.
                CommonSettingsCoroutine(viewModel, false, this)
            }
        }

        /** クレジットカード発行バナーを表示するかどうかを返す。 */
        fun isCreditCardIssueBannerVisible(): Boolean {
            // The setting holds the number of days to keep the banner hidden; an empty setting
            // stays "".
            val bannerSetting = if (UserPreferences.getSetting("isCreditCardIssueBanner").isEmpty()) {
                ""
            } else {
                UserPreferences.getSetting("isCreditCardIssueBanner")
            }
            // A hide date with no interval setting keeps the banner hidden.
            if (bannerSetting.isEmpty() && UserPreferences.getSetting("isCreditCardIssueBannerInvisible").isNotEmpty()) {
                return false
            }
            if (UserPreferences.getSetting("isCreditCardIssueBannerInvisible").isNotEmpty()) {
                // A non-numeric interval makes toInt throw; only ParseException from the dates is
                // caught below.
                val intervalDays = bannerSetting.toInt()
                val format = createRawDateFormat()
                val isIntervalPassed = try {
                    val responseDate = format.parse(UserPreferences.getBffLastResponseAt())
                    val bannerDate = format.parse(UserPreferences.getSetting("isCreditCardIssueBannerInvisible"))
                    if (responseDate != null && bannerDate != null) {
                        // Example: interval 30, hidden on day 0 and last BFF response on day 31
                        // gives 31 > 30, so the check moves on to the link state; day 30 gives
                        // false and the banner stays hidden.
                        TimeUnit.DAYS.convert(responseDate.time - bannerDate.time, TimeUnit.MILLISECONDS) > intervalDays
                    } else {
                        false
                    }
                } catch (e: ParseException) {
                    false
                }
                if (!isIntervalPassed) {
                    return false
                }
            }
            // Without a V Pass or SMBC link the banner shows only when neither integration status
            // is stored; with one, it shows when that link's status is stored.
            return when (UserPreferences.getVpassSmbcLink()) {
                LinkState.NOT_LINKED, LinkState.TPOINT_LINKED ->
                    UserPreferences.getVpassAccountIntegrationStatus().isEmpty() &&
                        UserPreferences.getSmbcAccountIntegrationStatus().isEmpty()
                LinkState.VPASS_LINKED -> UserPreferences.getVpassAccountIntegrationStatus().isNotEmpty()
                LinkState.SMBC_LINKED -> UserPreferences.getSmbcAccountIntegrationStatus().isNotEmpty()
                else -> false
            }
        }
    }
}
