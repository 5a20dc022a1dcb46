package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

import com.tortazo.vpoint.R;

/**
 * The charge screen's point transfer tab (layout fragment_credit_card_charge): charges points of
 * the linked Vpass, SMBC or T point account into the prepaid balance (ChargeActionHandler,
 * VpassLinkConsumer and VpassDialogClickListener carry its clicks and dialogs). The binding is
 * non-null only between onCreateView and onDestroyView.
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
        FragmentActivity activity = getActivity();
        // The view models are scoped to the activity and shared with the other charge tabs.
        if (activity != null) {
            ViewModelProvider provider = new ViewModelProvider(activity, new AppSetup());
            this.viewModel = provider.get(SharedViewModel.class);
            this.chargeCardViewModel = provider.get(ChargeCardViewModel.class);
            this.vpassLoginViewModel = provider.get(VpassLoginViewModel.class);
        }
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
