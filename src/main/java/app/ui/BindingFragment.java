package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

/**
 * The SMS screen's phone number page (layout fragment_phone_number_input, SmsAuthActivity's first
 * page): its binding shows the number held by the activity's ActivationViewModel, and its button
 * (ViewActionLambda kind 22) hands the number to the screen's SmsAuthViewModel and asks the server
 * to send the SMS code.
 */
public final class BindingFragment extends BaseFragment {
    public ActivationViewModel viewModel;
    public ExchangeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ExchangeBinding) BindingInflater.obtain(layoutInflater, R.layout.fragment_phone_number_input,
                viewGroup, false, R.layout.fragment_phone_number_input, "inflate");
        return ((DataBindingBase) binding).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        viewModel = new u3beu439(activity, new ViewModelFactory()).џต(ActivationViewModel.class);
        // The SMS screen's view model, which the submit hands the number to.
        viewModel.smsAuthViewModel = new ModelProvider(activity, new AppSetup()).get(SmsAuthViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.viewModel = viewModel;
        binding.requestRebind();
        AppUtils.setClickAction(binding.button, new ViewActionLambda(this, 22));
    }
}
