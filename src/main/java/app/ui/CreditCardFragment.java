package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

import com.tortazo.vpoint.R;

/**
 * The charge screen's point transfer tab (layout fragment_credit_card_charge): charges points of
 * the linked Vpass, SMBC or T point account into the prepaid balance (ChargeActionHandler,
 * VpassLinkConsumer, GuardedConsumer and VpassDialogClickListener carry its clicks, observers and
 * dialogs). The binding is non-null only between onCreateView and onDestroyView.
 */
public final class CreditCardFragment extends BaseChargeFragment {
    /** Request code of the Vpass login screen started from this tab. */
    public static final int REQUEST_CODE = 1001;

    public ScreenBinding binding;
    public VpassLoginViewModel vpassLoginViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenBinding inflated = (ScreenBinding) ViewBindings.inflate(inflater, R.layout.fragment_credit_card_charge, container, false);
        this.binding = inflated;
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        return inflated.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        // The view models are scoped to the activity and shared with the other charge tabs.
        ViewModelProvider provider = new ViewModelProvider(activity, new AppSetup());
        this.viewModel = provider.get(SharedViewModel.class);
        this.chargeCardViewModel = provider.get(ChargeCardViewModel.class);
        this.vpassLoginViewModel = provider.get(VpassLoginViewModel.class);

        // The binding's model (its bit 65536), which it hands on to its included layouts.
        ChargeExchangeBinding bound = (ChargeExchangeBinding) this.binding;
        bound.model = this.chargeCardViewModel;
        synchronized (bound) {
            bound.dirtyFlags |= 65536L;
        }
        bound.requestRebind();

        ScreenBindingBase amount = this.binding.notesField;
        setupEditText(amount.footer, 1, amount.header, this.binding.root);
        // The link buttons are enabled with their service (giftButton and mboundView16 with Vpass,
        // mboundView13 and mboundView11 with SMBC); the charge button is the amount block's.
        AppUtils.setClickHandler(this.binding.giftButton, new ChargeActionHandler(this, 1));
        AppUtils.setClickHandler(this.binding.mboundView13, new ChargeActionHandler(this, 2));
        AppUtils.setClickHandler(amount.header, new ChargeActionHandler(this, 3));
        AppUtils.setClickHandler(this.binding.mboundView16, new ChargeActionHandler(this, 4));
        AppUtils.setClickHandler(this.binding.mboundView11, new ChargeActionHandler(this, 5));
        observeViewModel(amount);

        LifecycleOwner owner = getViewLifecycleOwner();
        ChargeCardViewModel charge = this.chargeCardViewModel;
        charge.loadingCounter.observe(owner, new VpassLinkConsumer(this, 0));
        this.viewModel.linkStatus.observe(owner, new VpassLinkConsumer(this, 1));
        charge.linkStatus.observe(owner, new VpassLinkConsumer(this, 2));
        AuthViewModel.dialogVisible.observe(owner, new VpassLinkConsumer(this, 3));
        AuthViewModel.errorDialogVisible.observe(owner, new VpassLinkConsumer(this, 4));
        this.vpassLoginViewModel.errorEvent.observe(owner, new VpassLinkConsumer(this, 5));
        this.vpassLoginViewModel.tokenLive.observe(owner, new VpassLinkConsumer(this, 6));
        charge.progressState.observe(owner, new VpassLinkConsumer(this, 7));
        this.viewModel.chargeEvent.observe(owner, new VpassLinkConsumer(this, 11));
        charge.loginTokens.observe(owner, new VpassLinkConsumer(this, 12));
        charge.linkErrorEvent.observe(owner, new VpassLinkConsumer(this, 13));
        this.viewModel.ekycStatusEvent.observe(owner, new VpassLinkConsumer(this, 14));
        AuthViewModel.pointsLoaded.observe(owner, new VpassLinkConsumer(this, 15));
        this.viewModel.dialogResult.observe(owner, new VpassLinkConsumer(this, 16));
        this.vpassLoginViewModel.loadingCounter.observe(owner, new VpassLinkConsumer(this, 18));
        this.viewModel.linkStatusEvent.observe(owner, new GuardedConsumer(0, activity, this));
        reloadData();
    }

    /** The home view model, which runs the linkage updates of this tab. */
    public final AuthViewModel getHomeViewModel() {
        return getViewModel();
    }

    /** The amount field, focused again when the timeout dialog is closed. */
    public final View getFocusTarget() {
        return getEditText();
    }

    /** Shows the tab while it may charge (visible true) and hides it while a refresh is pending. */
    public final void updateVisibility(boolean visible) {
        ScreenBinding current = this.binding;
        if (current != null) {
            current.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The link state changed while this tab was shown: the amount input starts over. */
    public final void refreshChargeScreen() {
        reloadData();
    }

    /** Charges the entered points once the amount passes validation. */
    @Override
    public void setupViews() {
        ChargeCardViewModel vm = getChargeCardViewModel();
        vm.validateChargeAmount(true);
        if (vm.errorMessage3.getValue() != null) {
            return;
        }
        vm.isAmountLoading.setValue(Boolean.TRUE);
        AppUtils.launch(vm.application.GetScope(), null, new PointChargeBlock(vm, vm.getChargeAmount(), null), 3);
    }

    /** Starts the amount input again in points (charge type 1), when the view exists. */
    @Override
    public void reloadData() {
        if (this.binding == null || this.chargeCardViewModel == null) {
            return;
        }
        getChargeCardViewModel().chargeType = 1;
        initAmountInput();
    }
}
