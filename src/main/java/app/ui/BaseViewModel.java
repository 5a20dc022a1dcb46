/*
 * Holds the charge-section screen state as live-data fields and one-shot events, and starts the
 * background loaders that fill them. Fields marked static, such as pendingCharge, chargeConfig,
 * loadingState and errorState, are shared by every instance. Most methods first check
 * UserPreferences, then either launch a task on the application scope through AppUtils.launch or
 * set an event for the view to react to. startWaiting and setLoadingState work together through
 * isWaiting, isRetrying, isCancelled and retryCount.
 */
package app.ui;

import android.os.Handler;

import androidx.camera.core.impl.DeferredArgumentAction;

import com.tortazo.vpoint.R;

import java.util.List;
import java.util.Map;

public class BaseViewModel extends AuthViewModel {
    public final StateLiveData messageState = new StateLiveData();
    public final StateLiveData loadingEvent = new StateLiveData();
    public final Event2 chargeSuccessEvent = new Event2();
    public final Event2 chargeErrorEvent = new Event2();
    public final Event2 navigateEvent = new Event2();
    public final Event2 dialogEvent = new Event2();
    public final Event2 chargeCheckEvent = new Event2();
    public final StateLiveData amountState = new StateLiveData();
    public final Event2 confirmEvent = new Event2();
    public boolean isCharging;
    public final Event2 cancelEvent = new Event2();
    public final Event2 timeoutEvent = new Event2();
    public final Event2 resendEvent = new Event2();
    public final StateLiveData statusState = new StateLiveData();
    public final StateLiveData isEnabledState = new StateLiveData(false);
    public final StateLiveData titleState = new StateLiveData();
    public final StateLiveData subtitleState = new StateLiveData();
    public final StateLiveData submitState = new StateLiveData();
    public final StateLiveData progressState = new StateLiveData();
    public final StateLiveData resultState = new StateLiveData();
    public static final StateLiveData loadingState = new StateLiveData();
    public static final StateLiveData errorState = new StateLiveData();
    /**
     * The address of the help ("otasuke") page the home screen opens; no flow here sets it yet.
     */
    public static final LiveValue<String> otasukeMoveUrl = new LiveValue<>();
    /**
     * Shared limit flag; every emission makes the home screen redraw its content. No flow here
     * sets it yet.
     */
    public static final LiveValue<Boolean> isKabuLimit = new LiveValue<>();
    /**
     * Delays in seconds for startWaiting: it uses the first entry as the first delay and keeps the
     * rest in chargeAmounts.
     */
    public static final List minuteOptions = AppUtils.asList(10, 5, 5, 3, 3, 2, 2);
    public static final List timeoutOptions = AppUtils.asList(5, 5, 3, 3, 2, 2, 10, 10, 10, 60, 60);
    /**
     * Shared across instances; loadSectionIfNeeded treats null as "credit card data not loaded
     * yet".
     */
    public static CreditCardAccount pendingCharge;
    public static boolean isSubmitting;
    public int retryCount;
    public String sessionToken;
    public boolean isWaiting;
    public boolean isReady;
    public boolean isRetrying;
    public boolean isCancelled;
    public boolean isPending;
    /**
     * Set once a credit card charge link has been published (confirmEvent), so a replayed link
     * does not open the charge page a second time.
     */
    public boolean isLoading;
    public static boolean initialized2 = true;
    /**
     * Set when the home screen was opened with the "force" extra set to "true".
     */
    public static boolean isForced;
    /**
     * Stays null until startWaiting runs, and startWaiting returns early while it is set, so the
     * wait starts only once per instance.
     */
    public List chargeAmounts;
    public Map errorMap;
    public static BankAccount chargeConfig;
    public static ChargeLimit chargeResult;

    /**
     * Bits in flags override arguments. Bit 4 forces fromAutoCharge to false, bit 8 forces
     * skipValidation to false, and bit 16 becomes startCharge's last argument. With flags 20 (16 +
     * 4), the third argument is false and the fifth is true. The first two arguments are passed
     * straight through in the order they arrive.
     */
    public static void startChargeWithDefaults(BaseViewModel vm, boolean hideDepositNotNow, boolean useDefaultAmounts, boolean fromAutoCharge, boolean skipValidation, int flags) {
        vm.startCharge(hideDepositNotNow, useDefaultAmounts, (flags & 4) != 0 ? false : fromAutoCharge, (flags & 8) != 0 ? false : skipValidation, (flags & 16) != 0);
    }

    /**
     * Rejects null, then stores the value in the inherited errorText field.
     */
    public static final void setSessionId(BaseViewModel vm, String sessionId) {
        AppUtils.checkNotNullParameter(sessionId, "<set-?>");
        ((AuthViewModel)vm).errorText = sessionId;
    }

    /**
     * Loads at most one charge source. Credit card is checked first, and the bank loader runs only
     * when the bank method is set and no chargeConfig is cached; allowRefresh is passed to that
     * loader.
     */
    public static void loadSectionIfNeeded(BaseViewModel vm, boolean allowRefresh) {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        if (UserPreferences.isSetCreditCardChargeMethod() && pendingCharge == null) {
            // Flags 20 clears the third argument and sets the fifth; see startChargeWithDefaults.
            startChargeWithDefaults(vm, false, true, false, false, 20);
        } else if (UserPreferences.isSetBankChargeMethod() && chargeConfig == null) {
            AppUtils.launch(vm.application.GetScope(), null, new DirectBankLoader(vm, true, false, allowRefresh, null), 3);
        }
    }

    /**
     * Without a validated email, no load happens, and chargeCheckEvent is set to true instead.
     */
    public final void fetchChargeData() {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        if (UserPreferences.isEmailValidated()) {
            // The cast requires this instance to actually be a ChargeSectionViewModel; otherwise
            // it throws a ClassCastException.
            AppUtils.launch(application.GetScope(), null, new GinkoPayInfoLoader((ChargeSectionViewModel) this, null), 3);
        } else {
            chargeCheckEvent.setData(true);
        }
    }

    public final void setLoadingState(boolean loading, int maxRetries) {
        // Stopping while a wait and a retry are both in progress only marks the wait cancelled and
        // posts loadingEvent. The progress display is left as it is.
        if (!loading && isWaiting && isRetrying) {
            isCancelled = true;
            loadingEvent.postData(ActionEvent.instance);
            return;
        }
        if (loading) {
            isCancelled = false;
        }
        // Example: setLoadingState(true, 3) gives retryCount 3, while (true, 0) and any call with
        // false give 0.
        retryCount = (loading && maxRetries != 0) ? maxRetries : 0;
        showProgress(loading);
    }

    public final void startVerification(boolean isAutoCharge, boolean forceRefresh) {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        if (!UserPreferences.isAvailableAutoCharge()) {
            errorState.setData(UserPreferences.getAutoChargeCondition());
            return;
        }
        // Reached only when auto charge is available. A refresh runs when forced, or when the
        // credit card method is set and the static initialized2 flag is still true. Otherwise the
        // stored auto-charge condition is reported through errorState.
        if (forceRefresh || (UserPreferences.isSetCreditCardChargeMethod() && initialized2)) {
            submitState.setData(true);
            AppUtils.launch(application.GetScope(), null, new RefreshAutoChargeConditionLambda(this, isAutoCharge, null), 3);
            return;
        }
        errorState.setData(UserPreferences.getAutoChargeCondition());
    }

    public final void submitAmounts(Integer amount, Integer threshold, Integer maxAmount, Integer frequency) {
        AppUtils.launch(application.GetScope(), null, new PrepaidAutoChargeCoroutine2(true, this, amount, threshold, maxAmount, frequency, null), 3);
    }

    public final void requestCharge() {
        UserPreferences userPreferences = UserPreferences.INSTANCE;
        if (UserPreferences.isEmailValidated()) {
            AppUtils.launch(application.GetScope(), null, new PrepaidChargeLinkLambda(this, null, null), 3);
        } else {
            resendEvent.setData(true);
        }
    }

    /**
     * All five flags are forwarded to CreditCardInfoLoader in a different order from this
     * parameter list, so check the loader's constructor before renaming anything.
     */
    public final void startCharge(boolean skipValidation, boolean hideDepositNotNow, boolean fromAutoCharge, boolean autoChargeConfig, boolean skipVerification) {
        AppUtils.launch(application.GetScope(), null, new CreditCardInfoLoader(this, hideDepositNotNow, skipVerification, autoChargeConfig, fromAutoCharge, skipValidation, null), 3);
    }

    public final void startWaiting() {
        List list;
        if (chargeAmounts != null) {
            return;
        }
        isWaiting = true;
        setLoadingState(true, 3);
        messageState.setData(application.getString(R.string.charge_section_charge_please_wait));
        // Works on a copy so the shared minuteOptions list keeps all its entries. Example: the
        // copy [10, 5, 5, 3, 3, 2, 2] gives a delay of 10, and [5, 5, 3, 3, 2, 2] is stored in
        // chargeAmounts.
        list = kotlin.collections.CollectionsKt.toMutableList(minuteOptions);
        int delay = ((Number)list.remove(0)).intValue();
        chargeAmounts = list;
        String session = sessionToken;
        // With no sessionToken, nothing is scheduled, even though the loading state and message
        // are already set.
        if (session == null) {
            AppUtils.handleMissingSession(this);
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one (for example the main thread). The delay is converted from
            // seconds to milliseconds; 10 becomes 10000.
            new Handler().postDelayed(new DeferredArgumentAction(21, this, session), delay * 1000L);
        }
    }
}
