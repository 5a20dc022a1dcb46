/*
 * Fragment screen offering two exchange entries, each wired to navigate on click with its own
 * code. onCreateView inflates the layout through data binding and keeps the result in binding.
 * onViewCreated then fetches the activity-scoped SharedViewModel, sets the first entry's
 * visibility from settings, attaches the click listeners and observes
 * PointLinkageViewModel.errorDialogVisible. Every access to binding throws the
 * uninitialized-property exception if it is null, so onCreateView must run before the other
 * methods.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class PointExchangeFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public AbstractSpaceBinding binding;
    public SharedViewModel viewModel;

    @Override
    public final String getScreenName() {
        return "charge_vpoint_exchange";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BindingComponent defaultComponent = BindingDefaults.defaultComponent;
        this.binding = (AbstractSpaceBinding) BindingInflater.obtain(layoutInflater, R.layout.fragment_point_exchange, viewGroup, false, R.layout.fragment_point_exchange, "inflate(inflater, R.layo…change, container, false)");
        // The cast to DataBindingBase exposes root, which is returned as the fragment's view.
        View view = ((DataBindingBase) this.binding).root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // getActivity() is null when the fragment is not attached. In that case viewModel stays
        // unset, and only the view setup below runs.
        if (activity != null) {
            // With the activity as owner, every fragment of the same activity gets the same
            // SharedViewModel instance. The new AppSetup is used as the factory.
            this.viewModel = (SharedViewModel) new ViewModelProvider(activity, new AppSetup()).get(SharedViewModel.class);
        }
        // Runs after onCreateView has set binding, so its null checks pass in the normal
        // lifecycle.
        updateNikkoVisibility();
        AbstractSpaceBinding abstractSpaceBinding = this.binding;
        if (abstractSpaceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // secondPasscodeField navigates with code 0 and firstPasscodeField with code 1.
        // NavigateOnClickListener tells the two entries apart by this number.
        HeaderView amountField = abstractSpaceBinding.secondPasscodeField;
        Intrinsics.checkNotNullExpressionValue(amountField, "promiseExchange");
        Intrinsics.setOnClickAction(amountField, new NavigateOnClickListener(this, 0));
        HeaderView amountField2 = abstractSpaceBinding.firstPasscodeField;
        Intrinsics.checkNotNullExpressionValue(amountField2, "nikkoExchange");
        Intrinsics.setOnClickAction(amountField2, new NavigateOnClickListener(this, 1));
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. A
        // recreated view then registers a fresh LiveDataObserver2 instead of piling onto the old
        // view.
        PointLinkageViewModel.errorDialogVisible.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 0));
    }

    public final void updateNikkoVisibility() {
        SettingsRepository settingsRepository = SettingsRepository.INSTANCE;
        // Both conditions must hold to show the first entry. Otherwise it is set GONE (8) and
        // spacer VISIBLE (0), so one of the two always fills the slot. For example, if the display
        // setting is false, the entry is hidden and the spacer is shown.
        if (SettingsRepository.isAvailableAllPrepaid() && SettingsRepository.isSettingTrue("is_smbcnikko_display")) {
            AbstractSpaceBinding abstractSpaceBinding = this.binding;
            if (abstractSpaceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so spacer and firstPasscodeField always get
            // opposite visibility.
            abstractSpaceBinding.firstPasscodeField.setVisibility(0);
            AbstractSpaceBinding abstractSpaceBinding2 = this.binding;
            if (abstractSpaceBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractSpaceBinding2.spacer.setVisibility(8);
        } else {
            AbstractSpaceBinding abstractSpaceBinding3 = this.binding;
            if (abstractSpaceBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractSpaceBinding3.firstPasscodeField.setVisibility(8);
            AbstractSpaceBinding abstractSpaceBinding4 = this.binding;
            if (abstractSpaceBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractSpaceBinding4.spacer.setVisibility(0);
        }
    }
}
