package app.ui;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.service.data.remote.app.response.VtBarcodeUrlResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view model the home screen shares with its fragments and dialogs (through the activity):
 * the observable values they set and watch, and the flags they keep between screens.
 * SharedViewModel is this view model under another name.
 */
public class SharedViewModel extends PointLinkageViewModel {
    /**
     * The home pager's selected page (0 home, 1 campaign, 2 charge); PageChangeListener sets it.
     * pageStateLive, stateLive, keyboardFlag and liveData are this value under the names the charge
     * screens read ("state 2": the charge page is shown).
     */
    public final LiveValue<Object> pageIndex = new LiveValue<>();
    /** How far the charge page must scroll so that the focused input clears the keyboard (LayoutListener2 posts it). */
    public final LiveValue<Object> offsetLiveData = new LiveValue<>();
    /** The same offset: ChargeFragment scrolls its page by it. */
    public final LiveValue<Object> accountLive = offsetLiveData;
    public final LiveValue<Object> balanceLive = new LiveValue<>();
    public final LiveValue<Object> chargeLive = new LiveValue<>();
    public final LiveValue<Object> refreshLive = new LiveValue<>();
    public final LiveValue<Object> pageStateLive = pageIndex;
    public final LiveValue<Object> stateLive = pageIndex;
    public final LiveValue<Object> errorDialogEvent = new LiveValue<>();
    public final LiveValue<Object> focusLiveData = new LiveValue<>();
    public final LiveValue<Object> giftEnabled = new LiveValue<>();
    public final LiveValue<Object> inputMode = new LiveValue<>();
    public final LiveValue<Object> keyboardFlag = pageIndex;
    public final LiveValue<Object> liveData = pageIndex;
    public final LiveValue<Object> sharedEvent = new LiveValue<>();
    public final LiveValue<Object> urlEvent = new LiveValue<>();
    public final LiveValue<Object> actionEvent = new LiveValue<>();
    public final LiveValue<Object> balanceAvailable = new LiveValue<>();
    public final _u44f_10 bankLoadState = new _u44f_10();
    public final LiveValue<Object> closeEvent = new LiveValue<>();
    public final LiveValue<Object> dialogEvent = new LiveValue<>();
    public final LiveValue<Object> dismissedEvent = new LiveValue<>();
    public final LiveValue<Object> event = new LiveValue<>();
    public final LiveValue<Object> events = new LiveValue<>();
    public final LiveValue<Object> messageEvent = new LiveValue<>();
    public final LiveValue<Object> paymentType = new LiveValue<>();
    public final LiveValue<Object> pendingEvent = new LiveValue<>();
    public final LiveValue<Object> pendingEventQueue = new LiveValue<>();
    public final LiveValue<Object> permissionEvent = new LiveValue<>();
    public final LiveValue<Object> refreshRequest = new LiveValue<>();
    /**
     * The charge tab the point detail asks for (`a` kind 17: point exchange or transfer): refreshLive,
     * on which ChargeFragment switches its tab (TransferObserver 3).
     */
    public final LiveValue<Object> requestedTransfer = refreshLive;
    public final LiveValue<Object> tabEvent = new LiveValue<>();
    /** The page "show all campaigns" asks for (1, the campaign page): tabEvent, whose page HomeActivity shows. */
    public final LiveValue<Object> toggleEvent = tabEvent;
    public final LiveValue<Object> webLoading = new LiveValue<>();
    /** The customer id: the stored access token entry; HomeFragment sets and observes it. */
    public final LiveValue<AccessTokenEntry> customerId = new LiveValue<>();

    public int anchorOffset;
    public int locationY;
    public int scrollY;
    public int windowHeight;
    public boolean isCardLinkedFlag;
    public boolean dialogPending;
    public boolean initialCheckPending;
    public boolean pendingSmbcStart;
    public boolean pendingTpointStart;
    public boolean startDialogShown;
    /** Set when home opens on a pending list or a deep link: HomeFragment then skips its first status refresh. */
    public boolean transSelectedItem;
    public String giftCode = "";
    public String lastInput = "";
    public String pendingText = "";

    /** Asks HomeActivity for the discard dialog of the gift charge input; true forces it (showBalanceDialog sets it). */
    public final LiveValue<Boolean> balanceState = new LiveValue<>();
    /** The deep link target HomeActivity received with a new intent; HomeFragment opens it (handleDeepLinkTarget). */
    public final LiveValue<DeepLinkType> deepLinkType = new LiveValue<>();
    /** The dynamic link still to be handled; HomeActivity clears it when a new one arrives. */
    public final LiveValue<String> pendingLink = new LiveValue<>();
    /** Fired when the app comes back from the background (HomeActivity.syncSessionState). */
    public final LiveValue<Unit> resumeEvent = new LiveValue<>();
    /** The same event: the charge page then syncs the balance if it is older than five minutes. */
    public final LiveValue<Unit> pointLive = resumeEvent;
    /** The barcode URL and token the barcode request returned (BarcodeUrlCoroutine sets it). */
    public final LiveValue<VtBarcodeUrlResponse> barcodeResponseLive = new LiveValue<>();
    /** The statement month a deep link named ("month" extra); the statement dialog opens on it. */
    public String month;
    /** Set from the "checkPushNotificationPermit" extra: home then offers the push permission dialog once. */
    public boolean checkPushNotificationPermit;
    /** Set from the "callUserStatusApi" extra: home then loads the user status and points once. */
    public boolean callUserStatusApi;

    /** Whether the home screen's charge entries are enabled (HomeFragment sets it with the user status). */
    public final LiveValue<Boolean> enabledFlag = new LiveValue<>();
    /** The Google Pay dialog's selected tutorial page (CompositePageChangeListener sets it). */
    public int weight;
    /** True while the campaign, charge or gift tab's loading is counted in this view model's progress. */
    private boolean campaignProgressShown;
    private boolean chargeProgressShown;
    private boolean giftProgressShown;

    /**
     * Mirrors a tab's loading (its own view model's request count > 0) into the activity's
     * progress indicator: one count is added while it loads and taken away once it has finished,
     * however often the tab reports the same state. Returns the state now counted.
     */
    private boolean mirrorProgress(boolean shown, boolean visible) {
        if (visible != shown) {
            showProgress(visible);
        }
        return visible;
    }

    /** The campaign tab's loading (CampaignFragment). */
    public final void updateBadgeVisibility(boolean visible) {
        campaignProgressShown = mirrorProgress(campaignProgressShown, visible);
    }

    /** The charge tab's loading (ChargeFragment). */
    public final void setHasPoints(boolean hasPoints) {
        chargeProgressShown = mirrorProgress(chargeProgressShown, hasPoints);
    }

    /** The gift charge screen's loading (GiftChargeFragment). */
    public final void setCountVisible(boolean visible) {
        giftProgressShown = mirrorProgress(giftProgressShown, visible);
    }

    /** The server's error_description shown with the bank load error states (BarcodeUrlCoroutine sets it). */
    public final LiveValue<String> errorDescriptionLive = new LiveValue<>();
    /** True when the token reference lookup returned a token id, i.e. Google Pay provisioning is done. */
    public final LiveValue<Boolean> lastRequestTag = new LiveValue<>();
    /** The same value: the home's Google Pay card button skips the not-provisioned steps when it is true. */
    public final LiveValue<Boolean> loginState = lastRequestTag;
    /** The first token reference id of the last lookup; null when there was none. */
    public final LiveValue<String> tokenIdLive = new LiveValue<>();
    /** True when the token reference lookup finished with a result, false when it failed. */
    public final LiveValue<Boolean> loadingLive = new LiveValue<>();
    /** The error_description of the last failed token reference lookup. */
    public String pendingMessage;

    /** Hides the barcode web view's loading (CaseObserver case 9 shows it before a load). */
    public final void hideLoading() {
        webLoading.postValue(false);
    }

    /** Ends the barcode request after its error dialog was set: the web loading is hidden. */
    public final void finishLoading() {
        hideLoading();
    }

    // Observed by HomeFragment (CaseObserver cases and its on... handlers); no flow sets them yet.
    public final LiveValue<Integer> showPreprocessedData = new LiveValue<>();
    public final LiveValue<Integer> billingCardNo = new LiveValue<>();
    public final LiveValue<Unit> googlePayStatus = new LiveValue<>();
    public final LiveValue<Unit> noticeList = new LiveValue<>();
    public final LiveValue<Boolean> pushPermissionScreens = new LiveValue<>();
    public final LiveValue<Object> prepaidAgreementState = new LiveValue<>();
    public final LiveValue<Object> uCardPayLinkedMemberId = new LiveValue<>();
    public final LiveValue<Object> avtrStatusLiveData = new LiveValue<>();
    public final LiveValue<Boolean> moveToOtasuke = new LiveValue<>();
    public final LiveValue<Object> isJReady = new LiveValue<>();
    public final LiveValue<Object> linkedCards = new LiveValue<>();
    public final LiveValue<Object> cardList = new LiveValue<>();
    public final LiveValue<Boolean> giftAvailable = new LiveValue<>();
    public final LiveValue<Object> pointHistory = new LiveValue<>();
    public final LiveValue<Object> prepaidBalance = new LiveValue<>();
    public final LiveValue<Boolean> userGuideVisible = new LiveValue<>();
    public final LiveValue<Object> transferState = new LiveValue<>();
    public final LiveValue<Object> chargeResult = new LiveValue<>();

    // The home screen's error area (HomeFragment.updateHomeContent) reads these; no flow sets them yet.
    public final LiveValue<Boolean> errorSuppressedLive = new LiveValue<>();
    public final LiveValue<Boolean> pointRequestRunningLive = new LiveValue<>();
    public final LiveValue<Boolean> homeRequestRunningLive = new LiveValue<>();
    public final LiveValue<Boolean> linkRequestRunningLive = new LiveValue<>();
    public final LiveValue<Boolean> balanceRequestRunningLive = new LiveValue<>();
    public final LiveValue<Boolean> homeLoadSucceededLive = new LiveValue<>();
    public String homeErrorMessage;
    /** Set when the home pager comes back to page 0 from page 1 or 2 and again once page 0 settles (PageChangeListener). */
    public boolean needsReload;

    /**
     * Requests the barcode page for the linked point account again (BarcodeUrlCoroutine): the
     * point_link_method is the link's code, 1 V Pass, 2 SMBC, 3 T point (the enum's order).
     */
    public final void launchPointLinkage() {
        LinkStatus link = linkStatus.getValue();
        String method = String.valueOf(link == null ? 0 : link.ordinal());
        BuildersKt.launch(application.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BarcodeUrlCoroutine(this, method).execute(scope, continuation));
    }

    /**
     * Fetches an SSO key for this session (ssoLogin, with its progress and error dialogs) and hands
     * it to onKey: the T point start dialog's link button, whose onKey opens the V Pass login with
     * the key as takeOverKey.
     */
    public final void submit(kotlin.jvm.functions.Function1 onKey) {
        BuildersKt.launch(application.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SsoLoginCoroutineKt.ssoLogin(this, scope, onKey, continuation));
    }

    /** Shows the server's description of a login index or not-applicable barcode error. */
    public final void handleLoadError() {
        errorDialogEvent.setValue(new ErrorDialogContents(
                application.getString(R.string.generic_error_dialog_title),
                errorDescriptionLive.getValue(),
                application.getString(R.string.generic_dialog_close)));
    }

    /** Switches the home pager to the charge page (HomeActivity shows tabEvent's page: 0 home, 1 campaign, 2 charge). */
    public final void navigateToCharge() {
        tabEvent.setValue(2);
    }

    /** True when an access token is stored, i.e. the user has signed in. */
    public final boolean isAuthenticated() {
        AccessTokenEntry entry = UserPreferences.getAccessToken();
        return entry.token != null && !entry.token.isEmpty();
    }

    /** Asks the activity to show the gift charge input's discard dialog (forced or not). */
    public final void showBalanceDialog(boolean forced) {
        balanceState.setValue(forced);
    }

    /** Forgets the dynamic link held for later. */
    public final void clearPending() {
        pendingText = "";
        pendingLink.setValue(null);
    }

    /** Set while charging is held back by the account's limit check. */
    public boolean limitBlocked;

    public final boolean isLimitBlocked() {
        return limitBlocked;
    }

    public final void setLimitBlocked(boolean blocked) {
        limitBlocked = blocked;
    }

    /** Switches the gift code screen between scanning and typing. */
    public final void setInputMode(InputMode mode) {
        inputMode.setValue(mode);
    }

    /**
     * Loads the home screen's data again: the user status and points (loadPoints, from home)
     * and the prepaid balance (startBackgroundSync); forced when the user asked for it.
     */
    public final void refreshHomeData(boolean isCalledByUser) {
        loadPoints(isCalledByUser, true, false);
        startBackgroundSync(null, null, isCalledByUser, false);
    }

    public final void refreshHomeData() {
        refreshHomeData(false);
    }

    /** A deep link to a charge screen was accepted: the home data is loaded again. */
    public final void onChargeConfirmed() {
        refreshHomeData(false);
    }

    public final void reloadData(boolean isCalledByUser) {
        refreshHomeData(isCalledByUser);
    }

    public final void reloadData() {
        refreshHomeData(false);
    }

    /** The eKYC tab's loading (ChargeEkycFragment), counted like the tabs above. */
    private boolean ekycProgressShown;
    /** The credit card tab's loading (CreditCardFragment), counted like the tabs above. */
    private boolean cardProgressShown;
    /** The charge input tab's loading (ButtonHolder), counted like the tabs above. */
    private boolean inputProgressShown;

    /** The charge input tab's loading (its view model's request count > 0). */
    public final void setChargeEnabled(boolean enabled) {
        inputProgressShown = mirrorProgress(inputProgressShown, enabled);
    }

    /** The eKYC tab's loading (its view model's request count > 0). */
    public final void setFooterEnabled(boolean enabled) {
        ekycProgressShown = mirrorProgress(ekycProgressShown, enabled);
    }

    /** The credit card tab's loading (its view model's request count > 0). */
    public final void setHasItems(boolean hasItems) {
        cardProgressShown = mirrorProgress(cardProgressShown, hasItems);
    }

    /**
     * A link the credit card screen asks to connect with the saved credentials (ChargeActionHandler
     * posts it when V Pass is already signed in); its observer offers the link dialog and clears it.
     */
    public final LiveValue<LinkStatus> linkStatusEvent = new LiveValue<>();

    /** Whether the soft keyboard covers the charge page (LayoutListener2 sets it on each layout). */
    public final LiveValue<Boolean> keyboardVisible = new LiveValue<>();

    /**
     * The bottom sheet with the point barcode has settled open: its page is requested again (the
     * web view shows its loading until the page has finished, see hideLoading).
     */
    public final void refreshState() {
        webLoading.postValue(true);
        bankLoadState.setValue(BankLoadState.SHOW_WEB_VIEW);
        launchPointLinkage();
    }

    /** The charge timeout dialog's help button: asks for the charge FAQ page (on the V Pass site) to be opened. */
    public final void onHelpClicked() {
        urlEvent.setValue(application.getString(R.string.vpass_base_url) + application.getString(R.string.vpass_vpoint_charge_faq));
    }

    /** Asks the campaign screen to load its campaigns again (it observes refreshRequest). */
    public final void requestRefresh() {
        refreshRequest.setValue(Unit.INSTANCE);
    }

    /**
     * The charge tab that the charge screens show: 1 for the point tabs (point charge, point
     * exchange; gated by canPointExchange), 2 for the credit card and bank tabs (gated by
     * canCreditGinkoCharge), as ChargeFragment picks the eKYC gate.
     */
    public static int currentMode() {
        switch (UserPreferences.getChargeActivityLastDisplayed()) {
            case CREDIT_CARD:
            case BANK_ACCOUNT:
                return 2;
            default:
                return 1;
        }
    }

    /** True while the gift (value) code charge is under maintenance (common setting off). */
    public static boolean isUsageExceeded() {
        return !UserPreferences.isSettingTrueDefaultOn("is_available_value_code");
    }

    /** True while the prepaid service as a whole is under maintenance (common setting off). */
    public static boolean hasMaintenanceError() {
        return !UserPreferences.isAvailableAllPrepaid();
    }

    /**
     * The main button of the transparent dialog (TransparentDialogFragment, ErrorDialogAction
     * case 18): reports the dialog as closed through its button (dismissedEvent), before the
     * dialog is dismissed.
     */
    public final void onDialogButtonClicked() {
        dismissedEvent.setValue(Boolean.TRUE);
    }
}
