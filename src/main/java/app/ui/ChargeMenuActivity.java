/*
 * Shows the charge-method settings screen: the registered credit card and bank account, the stored
 * auto-charge condition by amount and by date, and taps that lead through a passcode check to the
 * auto-charge settings. onCreate binds the layout and gets the view model. It then starts fetches
 * for missing card or bank data, observes the view-model and static LiveData streams, and attaches
 * the click listeners. The view-update methods read state from static fields of BaseViewModel
 * (pendingCharge, chargeConfig, errorState, isSubmitting) and from UserPreferences rather than
 * from the activity. onCreate must run before refreshOnResume, because that method shows the keep
 * dialog that onCreate builds.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import androidx.lifecycle.ViewModelProvider;

public final class ChargeMenuActivity extends ActivityCallback {
    public static final int DEFAULT_INDEX;

    public VpointLinkageMenuBinding binding;
    public ViewSwapper helper;
    public BaseViewModel viewModel;
    /**
     * Built at the end of onCreate. refreshOnResume shows it when a submission finished without a
     * valid stored condition.
     */
    public ConditionDialog autoChargeConditionOneTapKeepDialog;
    public boolean shouldRefresh;
    /**
     * The card or button behind the latest condition tap. handleConditionClick and
     * launchAutoChargeSettings write it, and the autoChargeLauncher callback reads it when the
     * passcode result returns.
     */
    public View lastClickedView;
    public boolean initialized = true;
    /**
     * The passcode check before the auto-charge settings (MultiActionCallback 5, on the card last
     * tapped) and the e-mail registration (kind 23): registered at construction, as a registration
     * once the screen started is refused.
     */
    public final ActivityResultLauncher autoChargeLauncher = registerForActivityResult(new StartActivityContract(2),
            result -> new MultiActionCallback(5, this, lastClickedView).onResult(result));
    /**
     * Results of the e-mail registration screen started by launchEmailRegistration go to
     * MultiCallback kind 23, registered here for the same reason as the launcher above.
     */
    public final ActivityResultLauncher emailRegistrationLauncher = registerForActivityResult(new StartActivityContract(2), new MultiCallback(this, 23));
    /**
     * The passcode check before the keep dialog restores the backed-up condition: the tap keeps its
     * callback (ResultCallbackDispatcher 6) here.
     */
    public ResultCallbackDispatcher keepConditionCallback;
    public final ActivityResultLauncher keepConditionLauncher = registerForActivityResult(new StartActivityContract(2), result -> keepConditionCallback.onResult(result));

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The analytics screen name depends only on whether a credit or bank charge method is
     * registered, not on which one.
     */
    @Override
    public final String getScreenName() {
        if (UserPreferences.isCreditOrBankCharge()) {
            return "charge_method_change";
        }
        return "menu_charge_method_settings_none_set";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before updateChargeStatusViews below, because every view update
        // goes through it.
        DataBindingBase bindingBase = ViewBindings.setContentView(this, R.layout.activity_charge_menu);
        VpointLinkageMenuBinding binding = (VpointLinkageMenuBinding) bindingBase;
        binding.setLifecycleOwner(this);
        this.binding = binding;
        // The SessionCleaner factory builds a ChargeSectionViewModel, which is held as
        // BaseViewModel and cast to AuthViewModel where its extra LiveData is needed.
        this.viewModel = (BaseViewModel) new ViewModelProvider(this, new SessionCleaner()).get(ChargeSectionViewModel.class);
        this.viewModel.initialized = false;
        setupToolbar();
        this.binding.navButtons.itemBinding.setText(getString(R.string.charge_menu_activity_title));
        setToolbarBackMode();

        // Android visibility 8 is GONE and 0 is VISIBLE. With a method registered the scroll view
        // of settings is shown; otherwise only the status label is.
        if (UserPreferences.isCreditOrBankCharge()) {
            this.binding.statusLabel.setVisibility(8);
            this.binding.scrollView.setVisibility(0);
        } else {
            this.binding.scrollView.setVisibility(8);
            this.binding.statusLabel.setVisibility(0);
        }

        // Draws from whatever pendingCharge and chargeConfig hold now. The fetches below start
        // only when those static values are still null, so a value already loaded is not requested
        // again.
        updateChargeStatusViews();
        if (UserPreferences.isSetCreditCardChargeMethod() && BaseViewModel.pendingCharge == null) {
            BaseViewModel.startChargeWithDefaults(this.viewModel, false, true, false, false, 28);
        }
        if (UserPreferences.isSetBankChargeMethod()) {
            BankAccount currentCharge = BaseViewModel.chargeConfig;
            if (currentCharge == null) {
                // The bank data loader runs in the application's coroutine scope rather than one
                // tied to this screen.
                AppUtils.launchCoroutine(this.viewModel.application.GetScope(), null,
                        new DirectBankLoader(this.viewModel, true, false, false, null), 3);
            }
        }
        this.viewModel.startVerification(true, false);

        // Mapped results 1 to 5 disable the configure button
        VerificationStatus checkResult = UserPreferences.getAntiCompanyChecked();
        int i;
        if (checkResult == null) {
            i = -1;
        } else {
            // indexOf gives 0 to 4 for the five listed statuses and -1 for any other, so adding 1
            // yields 1 to 5 or 0. For example, PENDING gives 5 and disables the button, an
            // unlisted status gives 0 and keeps it enabled, and null gives -1 and keeps it
            // enabled.
            i = java.util.Arrays.asList(VerificationStatus.NG, VerificationStatus.DEFERMENT, VerificationStatus.NG_SECOND, VerificationStatus.DEFERMENT_SECOND, VerificationStatus.PENDING).indexOf(checkResult) + 1;
        }
        boolean isEnabled = i != 1 && i != 2 && i != 3 && i != 4 && i != 5;
        this.binding.btnConfigure.setEnabled(isEnabled);

        ((AuthViewModel) this.viewModel).loadingCounter.observe(this, new ChargeObserver(this, 0));
        this.viewModel.chargeCheckEvent.observe(this, new ChargeObserver(this, 9));
        this.viewModel.resendEvent.observe(this, new ChargeObserver(this, 10));
        this.viewModel.navigateEvent.observe(this, new ChargeObserver(this, 11));
        this.viewModel.dialogEvent.observe(this, new ChargeObserver(this, 12));
        this.viewModel.confirmEvent.observe(this, new ChargeObserver(this, 13));
        BaseViewModel.loadingState.observe(this, new ChargeObserver(this, 14));
        this.viewModel.cancelEvent.observe(this, new ChargeObserver(this, 15));
        this.viewModel.timeoutEvent.observe(this, new ChargeObserver(this, 16));
        this.viewModel.statusState.observe(this, new ChargeObserver(this, 17));
        this.viewModel.isEnabledState.observe(this, new ChargeObserver(this, 1));
        ((AuthViewModel) this.viewModel).tpointPointsLive.observe(this, new ChargeObserver(this, 2));
        this.viewModel.messageState.observe(this, new ChargeObserver(this, 3));
        this.viewModel.chargeSuccessEvent.observe(this, new ChargeObserver(this, 4));
        this.viewModel.chargeErrorEvent.observe(this, new ChargeObserver(this, 5));
        this.viewModel.resultState.observe(this, new ChargeObserver(this, 6));
        BaseViewModel.errorState.observe(this, new ChargeObserver(this, 7));
        this.viewModel.submitState.observe(this, new ChargeObserver(this, 8));

        observeViewModel(this.viewModel);
        this.authViewModel = this.viewModel;
        // Each ChargeMenuClickListener index selects the action for one view, 0 to 7. The amount
        // and date cards and the configure button are among them.
        AppUtils.setSafeOnClickListener(this.binding.btnConfigCreditCard, new ChargeMenuClickListener(this, 0));
        AppUtils.setSafeOnClickListener(this.binding.clCreditCard, new ChargeMenuClickListener(this, 1));
        AppUtils.setSafeOnClickListener(this.binding.btnConfigBankAccount, new ChargeMenuClickListener(this, 2));
        AppUtils.setSafeOnClickListener(this.binding.clBank, new ChargeMenuClickListener(this, 3));
        AppUtils.setSafeOnClickListener(this.binding.cardViewAmountCondition, new ChargeMenuClickListener(this, 4));
        AppUtils.setSafeOnClickListener(this.binding.cardViewDateCondition, new ChargeMenuClickListener(this, 5));
        AppUtils.setSafeOnClickListener(this.binding.btnConfigure, new ChargeMenuClickListener(this, 6));
        AppUtils.setSafeOnClickListener(this.binding.autoChargeConditionReloadButton, new ChargeMenuClickListener(this, 7));

        // Clearing first leaves exactly one listener on the bottom-bar animation, even if the view
        // already carried others.
        this.binding.bottomBar.lottie.removeAllAnimatorListeners();
        this.binding.bottomBar.lottie.addAnimatorListener(new AnimationStateListener(this, 0));

        this.autoChargeConditionOneTapKeepDialog = new ConditionDialog(this, new AutoChargeSettingsHolder(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        AppUtils.checkParameter(item, "item");
        // Back from the toolbar closes the screen with a slide to the right. The item is still
        // passed to super, whose return value is used.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shared flag is consumed once. When set, the stored auto-charge condition is
        // republished into the static errorState so its observers and updateConditionViews see the
        // latest saved value.
        if (BindingState.sharedFlag) {
            BindingState.sharedFlag = false;
            BaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                StateLiveData mutableLiveData = BaseViewModel.errorState;
                mutableLiveData.setValue(UserPreferences.getAutoChargeCondition());
            } else {
                // If the helper returns instead of throwing, throw null raises a
                // NullPointerException, so the method never continues without a view model.
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
        }
    }

    public final void refreshOnResume() {
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            BankAccount currentCharge = BaseViewModel.chargeConfig;
            // Clears the loading state and the message before the condition check, so a stale
            // message does not stay on screen after the refresh.
            viewModel.setLoadingState(false, 0);
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.messageState.setValue(null);
                AutoChargeCondition condition = UserPreferences.getAutoChargeCondition();
                // isSubmitting is a static one-shot flag that is cleared here. The keep dialog
                // appears only when a submission just ended, no valid condition is stored, and
                // auto charge is currently available.
                if (BaseViewModel.isSubmitting) {
                    BaseViewModel.isSubmitting = false;
                    boolean isValid = condition != null && condition.isValid();
                    if (!isValid && UserPreferences.isAvailableAutoCharge()) {
                        Dialog dialog = this.autoChargeConditionOneTapKeepDialog;
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            AppUtils.throwNotInitialized("autoChargeConditionOneTapKeepDialog");
                            throw null;
                        }
                    }
                }
                updateConditionViews();
            } else {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
        } else {
            AppUtils.throwNotInitialized("viewModel");
            throw null;
        }
    }

    /**
     * Acts only when a credit card charge method is registered; otherwise every view keeps its
     * state. When submitState is exactly FALSE, the condition cards are hidden and the unlink
     * block is shown, while null or TRUE falls through to the stored condition.
     */
    public final void updateConditionViews() {
        CreditCardAccount creditCard;
        if (UserPreferences.isSetCreditCardChargeMethod()) {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
            if (AppUtils.areEqual(viewModel.submitState.getValue(), Boolean.FALSE)) {
                this.binding.includeHeader.setVisibility(0);
                this.binding.cardViewAmountCondition.setVisibility(8);
                this.binding.cardViewDateCondition.setVisibility(8);
                this.binding.tpointStatusText.setVisibility(8);
                this.binding.unlinkBinding.setVisibility(0);
                return;
            }
            AutoChargeCondition autoChargeCondition = (AutoChargeCondition) BaseViewModel.errorState.getValue();
            // A null condition in errorState leaves all views as they were.
            if (autoChargeCondition != null) {
                this.binding.includeHeader.setVisibility(0);
                this.binding.cardViewAmountCondition.setVisibility(0);
                this.binding.cardViewDateCondition.setVisibility(0);
                this.binding.tpointStatusText.setVisibility(0);
                this.binding.unlinkBinding.setVisibility(8);
                CreditCardAccount creditCard2 = BaseViewModel.pendingCharge;
                if (creditCard2 != null) {
                    this.binding.statusText.setText(creditCard2.accountNumber);
                    creditCard = creditCard2;
                } else {
                    creditCard = null;
                }
                // The failure text appears only when no card is loaded and chargeErrorEvent holds
                // a value. A missing card with no error leaves the previous status text.
                if (creditCard == null) {
                    BaseViewModel viewModel2 = this.viewModel;
                    if (viewModel2 == null) {
                        AppUtils.throwNotInitialized("viewModel");
                        throw null;
                    }
                    if (viewModel2.chargeErrorEvent.getValue() != null) {
                        String string = getString(R.string.charge_menu_failed_data_fetch);
                        this.binding.statusText.setText(string);
                    }
                }
                if (autoChargeCondition.isAmountCondition()) {
                    this.binding.vpointLabel.setVisibility(8);
                    this.binding.tpointBlock.setVisibility(0);
                    String string3 = getString(R.string.charge_menu_auto_charge_condition_by_amount_label);
                    AppUtils.checkExpressionValue(string3, "getString(R.string.charg\u2026ondition_by_amount_label)");
                    // Both fields are parsed as decimal integers; a non-numeric string throws
                    // NumberFormatException here. For example, threshold "1000" and value "3000"
                    // fill the label's two placeholders with 1000 and 3000.
                    Object amount = Integer.valueOf(Integer.parseInt(autoChargeCondition.autoChargeThreshold));
                    Object count = Integer.valueOf(Integer.parseInt(autoChargeCondition.autoChargeValue));
                    String txt = String.format(string3, Arrays.copyOf(new Object[]{amount, count}, 2));
                    AppUtils.checkExpressionValue(txt, "format(this, *args)");
                    this.binding.tpointBlock.setText(txt);
                } else {
                    this.binding.vpointLabel.setVisibility(0);
                    this.binding.tpointBlock.setVisibility(8);
                }
                if (autoChargeCondition.isDateCondition()) {
                    this.binding.vpassBlock.setVisibility(8);
                    this.binding.smbcLabel.setVisibility(0);
                    String string4 = getString(R.string.charge_menu_auto_charge_condition_by_date_label);
                    AppUtils.checkExpressionValue(string4, "getString(R.string.charg\u2026_condition_by_date_label)");
                    // The date is passed to the format as stored, while the day value is parsed as
                    // an integer.
                    Object dateText = autoChargeCondition.fixedAutoChargeDate;
                    Object days = Integer.valueOf(Integer.parseInt(autoChargeCondition.fixedAutoChargeValue));
                    String txt2 = String.format(string4, Arrays.copyOf(new Object[]{dateText, days}, 2));
                    AppUtils.checkExpressionValue(txt2, "format(this, *args)");
                    this.binding.smbcLabel.setText(txt2);
                    // Returning here skips the two lines below, which only apply when no date
                    // condition is set.
                    return;
                }
                this.binding.vpassBlock.setVisibility(0);
                this.binding.smbcLabel.setVisibility(8);
            }
        }
    }

    /**
     * Sets the credit and bank rows from the cached static data and shows the shared error text.
     * showError starts true and stays true only when the credit card is registered but not loaded,
     * or when the bank is registered, not loaded, and chargeSuccessEvent is exactly FALSE. For
     * example, with both registered, the bank loaded and the card missing, showError becomes
     * creditError, which is true.
     */
    public final void updateChargeStatusViews() {
        boolean creditError;
        boolean showError = true;
        BankAccount currentCharge = BaseViewModel.chargeConfig;
        CreditCardAccount creditCard = BaseViewModel.pendingCharge;
        boolean isCreditSet = UserPreferences.isSetCreditCardChargeMethod();
        if (isCreditSet) {
            this.binding.includeHeader.setVisibility(0);
            this.binding.footerLayout.setVisibility(8);
            this.binding.btnConfigCreditCard.setVisibility(8);
            this.binding.clCreditCard.setVisibility(0);
            if (creditCard != null) {
                String name = creditCard.serviceName + " " + creditCard.accountNumber;
                this.binding.notLinkedStatusText.setText(name);
                creditError = false;
            } else {
                this.binding.notLinkedStatusText.setText(getText(R.string.charge_menu_api_error));
                creditError = true;
            }

            // Both the loaded and the missing case write statusText, so it never keeps text from
            // an earlier card.
            if (creditCard != null) {
                this.binding.statusText.setText(creditCard.accountNumber);
            }
            if (creditCard == null) {
                String string = getString(R.string.charge_menu_failed_data_fetch);
                this.binding.statusText.setText(string);
            }
        } else {
            this.binding.btnConfigCreditCard.setVisibility(0);
            this.binding.clCreditCard.setVisibility(8);
            this.binding.includeHeader.setVisibility(8);
            this.binding.footerLayout.setVisibility(0);
            creditError = false;
        }

        if (UserPreferences.isSetBankChargeMethod()) {
            this.binding.btnConfigBankAccount.setVisibility(8);
            this.binding.clBank.setVisibility(0);
            this.binding.divider.setVisibility(0);
            if (currentCharge != null) {
                String name2 = currentCharge.serviceName + " " + currentCharge.accountNumber;
                this.binding.smbcStatusText.setText(name2);
                showError = creditError;
            } else {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    AppUtils.throwNotInitialized("viewModel");
                    throw null;
                }
                // Only an explicit FALSE counts as a bank fetch failure; null or TRUE defers to
                // the credit result.
                if (AppUtils.areEqual(viewModel.chargeSuccessEvent.getValue(), Boolean.FALSE)) {
                    this.binding.smbcStatusText.setText(getText(R.string.charge_menu_api_error));
                } else {
                    showError = creditError;
                }
            }
        } else {
            this.binding.btnConfigBankAccount.setVisibility(0);
            this.binding.clBank.setVisibility(8);
            this.binding.divider.setVisibility(8);
            showError = creditError;
        }

        if (showError) {
            this.binding.vpassStatusText.setVisibility(0);
            return;
        }
        this.binding.vpassStatusText.setVisibility(8);
    }

    @Override
    public final void finishIfIdle() {
        // Adds the same slide-right exit animation as the toolbar back button.
        super.finishIfIdle();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public final void launchAutoChargeSettings(View view) {
        // The "from" extra tells PasscodeAuthActivity that it was opened for the auto-charge
        // settings.
        Intent i = new Intent(this, PasscodeAuthActivity.class);
        i.putExtra("from", "auto_charge_settings");
        // The callback reads the clicked view (lastClickedView) so the result is tied to the card that
        // started it. The passcode screen opens with a slide-up and no exit animation.
        lastClickedView = view;
        ActivityResultLauncher erActivityResultLauncher = autoChargeLauncher;
        AppUtils.checkExpressionValue(erActivityResultLauncher, "registerForActivityResul\u2026)\n            }\n        }");
        erActivityResultLauncher.launch(i);
        overridePendingTransition(R.anim.slide_up, 0);
    }

    /**
     * The caller's context string travels as the "email_reg_context" extra. Unlike the passcode
     * screen, no transition animation is overridden here.
     */
    public final void launchEmailRegistration(String context) {
        ActivityResultLauncher i2 = emailRegistrationLauncher;
        AppUtils.checkExpressionValue(i2, "registerForActivityResul\u2026}\n            }\n        }");
        Intent intent = new Intent(this, EmailRegistrationActivity.class);
        intent.putExtra("email_reg_context", context);
        i2.launch(intent);
    }

    /**
     * Static helper that takes the activity explicitly. It clears the view model's retry, cancel
     * and wait flags, and runs refreshOnResume only when value is true.
     */
    public static final void resetFlagsAndRefresh(ChargeMenuActivity activity, boolean value) {
        BaseViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.isRetrying = false;
            viewModel.isCancelled = false;
            viewModel.isWaiting = false;
            if (value) {
                activity.refreshOnResume();
            }
        } else {
            AppUtils.throwNotInitialized("viewModel");
            throw null;
        }
    }

    public static final void handleConditionClick(ChargeMenuActivity activity, View view) {
        boolean isCondition;
        // Recorded before any check, so the passcode result applies to this view even if an
        // earlier tap set a different one.
        activity.lastClickedView = view;
        // Only the two condition cards are blocked by unavailable auto charge, which shows a
        // maintenance dialog. Other views skip this check.
        if (view.getId() == R.id.card_view_amount_condition || view.getId() == R.id.card_view_date_condition) {
            if (!UserPreferences.isAvailableAutoCharge()) {
                AppUtils.showErrorDialog(activity, false, NetworkErrorAction.maintenanceAlertNoAction, 7);
                return;
            }
        }

        AutoChargeCondition autoChargeCondition = (AutoChargeCondition) BaseViewModel.errorState.getValue();
        if (autoChargeCondition != null) {
            isCondition = autoChargeCondition.isValid();
        } else {
            isCondition = false;
        }
        // A valid stored condition goes straight to the passcode check. Otherwise the path depends
        // on how recent the last credit card charge is.
        if (isCondition) {
            activity.launchAutoChargeSettings(view);
        } else {
            BaseViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                Date parse = null;
                boolean isBefore = false;
                try {
                    String lastChargeAt = UserPreferences.getSetting("lastCreditCardChargeAt");
                    parse = DisplayUtils.createRawDateFormat().parse(lastChargeAt);
                } catch (ParseException unused) {
                    parse = null;
                }
                if (parse != null) {
                    // True when the last credit card charge was within the past 24 hours
                    Calendar threshold = DisplayUtils.getJapanCalendar();
                    // Field 10 is Calendar.HOUR, so the threshold is now minus 24 hours. For
                    // example, at 10:00 on day 2 the threshold is 10:00 on day 1, so a charge at
                    // 12:00 on day 1 is recent and one at 09:00 on day 1 is not.
                    threshold.add(10, -24);
                    Calendar calendar = DisplayUtils.getJapanCalendar();
                    calendar.setTime(parse);
                    isBefore = threshold.before(calendar);
                }
                if (isBefore) {
                    activity.launchAutoChargeSettings(view);
                } else if (UserPreferences.isAvailableCreditCharge()) {
                    AppUtils.showErrorDialog(activity, false, new ErrorDialogAction(14, activity, view), 7);
                } else {
                    activity.showNetworkError();
                }
            } else {
                AppUtils.throwNotInitialized("viewModel");
                throw null;
            }
        }
    }
}
