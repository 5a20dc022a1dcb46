package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

import kotlin.Unit;

/**
 * The charge screen's credit card tab (layout fragment_charge_bank, bound by its PanelBinding):
 * charges the prepaid balance from the registered credit card through the charge page link
 * (ChargeEventHandler carries its observers, ChargeTimeoutDialog its timeout dialog). panel is
 * non-null only between onCreateView and onDestroyView; every user skips its view work while it
 * is null.
 */
public final class ButtonHolder extends BaseChargeFragment {
    public static final int tag = 0;

    public PanelBinding panel;
    /** False while the charge screen reloads; the tab takes no input then. */
    public boolean isActive = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PanelBinding inflated = (PanelBinding) ViewBindings.inflate(inflater, R.layout.fragment_charge_bank, container, false);
        this.panel = inflated;
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        return inflated.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.panel = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity, new AppSetup());
        this.viewModel = provider.get(SharedViewModel.class);
        this.chargeCardViewModel = provider.get(ChargeCardViewModel.class);
        ChargeCardViewModel vm = this.chargeCardViewModel;
        ((FragmentChargeBankBinding) this.panel).bindViewModel(vm);

        ScreenBindingBase amount = this.panel.footerPanel;
        setupEditText(amount.footer, 2, amount.header, this.panel.root);
        // The charge button charges the entered amount; the set-up button asks for the charge page
        // without an amount, where the card is registered (as the charge menu's card set-up does).
        AppUtils.setClickListener(amount.header, clicked -> {
            setupViews();
            return Unit.INSTANCE;
        });
        AppUtils.setClickListener(this.panel.toolbar, clicked -> {
            getChargeCardViewModel().requestCharge();
            return Unit.INSTANCE;
        });
        observeViewModel(amount);

        LifecycleOwner owner = getViewLifecycleOwner();
        vm.loadingCounter.observe(owner, new ChargeEventHandler(this, 0));
        AuthViewModel.errorDialogVisible.observe(owner, new ChargeEventHandler(this, 1));
        vm.progressState.observe(owner, new ChargeEventHandler(this, 2));
        AuthViewModel.dialogVisible.observe(owner, new ChargeEventHandler(this, 3));
        vm.resendEvent.observe(owner, new ChargeEventHandler(this, 4));
        vm.confirmEvent.observe(owner, new ChargeEventHandler(this, 5));
        vm.cancelEvent.observe(owner, new ChargeEventHandler(this, 6));
        vm.timeoutEvent.observe(owner, new ChargeEventHandler(this, 7));
        vm.statusState.observe(owner, new ChargeEventHandler(this, 9));
        vm.chargeErrorEvent.observe(owner, new ChargeEventHandler(this, 10));
        vm.isEnabledState.observe(owner, new ChargeEventHandler(this, 11));
        BaseViewModel.errorState.observe(owner, new ChargeEventHandler(this, 12));
        showChargeProgress();
    }

    /**
     * Shows the tab as the card's charge state stands: with a credit card charge method set, the
     * amount input (started again in yen, charge type 2) and its expected balance; without one,
     * the prompt with the set-up button.
     */
    public final void showChargeProgress() {
        PanelBinding current = this.panel;
        if (current == null) {
            return;
        }
        boolean cardSet = UserPreferences.isSetCreditCardChargeMethod();
        current.container.setVisibility(cardSet ? View.VISIBLE : View.GONE);
        current.emptyView.setVisibility(cardSet ? View.GONE : View.VISIBLE);
        if (cardSet) {
            getChargeCardViewModel().chargeType = 2;
            initAmountInput();
            updateBalanceView(current.footerPanel);
        }
    }

    /**
     * OK on the charge timeout dialog: the tab, whose timeout mark the dialog cleared, takes input
     * again and its card information is loaded again.
     */
    public final void onOkClicked() {
        showChargeProgress();
        reloadData();
    }

    /**
     * The charge button: once the entered amount passes validation, asks for the credit card
     * charge page for that amount (its link comes back on confirmEvent), while the tab is active.
     */
    @Override
    public void setupViews() {
        if (!isActive) {
            return;
        }
        ChargeCardViewModel vm = getChargeCardViewModel();
        vm.logChargeEvent();
        vm.validateChargeAmount(true);
        if (vm.errorMessage3.getValue() != null) {
            return;
        }
        AppUtils.launch(vm.application.GetScope(), null, new PrepaidChargeLinkLambda(vm, vm.getChargeAmount(), null), 3);
    }

    /** Loads the credit card information again, when it is not cached yet. */
    @Override
    public void reloadData() {
        if (this.chargeCardViewModel == null) {
            return;
        }
        BaseViewModel.loadSectionIfNeeded(getChargeCardViewModel(), true);
    }
}
