package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The charge screen's credit card tab (layout fragment_charge_bank): charges the prepaid balance
 * from the registered credit card through the charge page link (ChargeEventHandler carries its
 * observers, ChargeTimeoutDialog its timeout dialog). panel is the tab's binding when it is a
 * PanelBinding; every user skips its view work while panel is null.
 */
public final class ButtonHolder extends BaseChargeFragment {
    public static final int tag = 0;

    public PanelBinding panel;
    /** False while the charge screen reloads; the tab takes no input then. */
    public boolean isActive = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingBase inflated = ViewBindings.inflate(inflater, R.layout.fragment_charge_bank, container, false);
        this.panel = inflated instanceof PanelBinding ? (PanelBinding) inflated : null;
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
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelProvider provider = new ViewModelProvider(activity, new AppSetup());
            this.viewModel = provider.get(SharedViewModel.class);
            this.chargeCardViewModel = provider.get(ChargeCardViewModel.class);
        }
        ChargeCardViewModel vm = getChargeCardViewModel();
        vm.confirmEvent.observe(getViewLifecycleOwner(), new ChargeEventHandler(this, 5));
        BaseViewModel.errorState.observe(getViewLifecycleOwner(), new ChargeEventHandler(this, 12));
    }

    /** Shows the charging progress of a credit card charge. */
    public final void showChargeProgress() {
        getChargeCardViewModel().startWaiting();
    }

    /**
     * OK on the charge timeout dialog: the tab, disabled when the dialog came up, takes input
     * again, and its card information is loaded again.
     */
    public final void onOkClicked() {
        getChargeCardViewModel().isEnabledState.setValue(Boolean.TRUE);
        reloadData();
    }

    /** Asks for the credit card charge page (the charge link) once the tab is active. */
    @Override
    public void setupViews() {
        if (!isActive) {
            return;
        }
        getChargeCardViewModel().requestCharge();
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
