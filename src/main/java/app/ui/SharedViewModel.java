package app.ui;

/**
 * The view model the home screen shares with its fragments and dialogs (through the activity):
 * the observable values they set and watch, and the flags they keep between screens.
 * SharedViewModel is this view model under another name.
 */
public class SharedViewModel extends PointLinkageViewModel {
    public final LiveValue<Object> accountLive = new LiveValue<>();
    public final LiveValue<Object> balanceLive = new LiveValue<>();
    public final LiveValue<Object> chargeLive = new LiveValue<>();
    public final LiveValue<Object> pointLive = new LiveValue<>();
    public final LiveValue<Object> refreshLive = new LiveValue<>();
    public final LiveValue<Object> pageStateLive = new LiveValue<>();
    public final LiveValue<Object> stateLive = new LiveValue<>();
    public final LiveValue<Object> errorDialogEvent = new LiveValue<>();
    public final LiveValue<Object> focusLiveData = new LiveValue<>();
    public final LiveValue<Object> giftEnabled = new LiveValue<>();
    public final LiveValue<Object> inputMode = new LiveValue<>();
    public final LiveValue<Object> keyboardFlag = new LiveValue<>();
    public final LiveValue<Object> liveData = new LiveValue<>();
    public final LiveValue<Object> loginState = new LiveValue<>();
    public final LiveValue<Object> sharedEvent = new LiveValue<>();
    public final LiveValue<Object> toggleEvent = new LiveValue<>();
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
    public final LiveValue<Object> offsetLiveData = new LiveValue<>();
    public final LiveValue<Object> pageIndex = new LiveValue<>();
    public final LiveValue<Object> paymentType = new LiveValue<>();
    public final LiveValue<Object> pendingEvent = new LiveValue<>();
    public final LiveValue<Object> pendingEventQueue = new LiveValue<>();
    public final LiveValue<Object> permissionEvent = new LiveValue<>();
    public final LiveValue<Object> refreshRequest = new LiveValue<>();
    public final LiveValue<Object> requestedTransfer = new LiveValue<>();
    public final LiveValue<Object> tabEvent = new LiveValue<>();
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
}
