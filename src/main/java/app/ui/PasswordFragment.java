package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The password step of the My Number check, between the procedure page and the reading
 * (fragment_jpki_password_input, bound by JpkiAuthFlowBinding): the card's signing password typed
 * into passwordInput is checked by PhoneInputStateModel (6 to 16 letters and digits enable Next);
 * Next keeps it in the flow's currentStatus, which the reading hands to the card, and goes on to the
 * reading (ViewActionLambda kind 10). The show/hide button switches the mask (LiveDataObserver2
 * kind 3), the keyboard's Done presses Next (EditorActionHandler kind 5).
 */
public final class PasswordFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public LayoutBinding binding;
    public FlowViewModel viewModel;
    public PhoneInputStateModel inputModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (LayoutBinding) BindingInflater.obtain(inflater, R.layout.fragment_jpki_password_input, container, false,
                R.layout.fragment_jpki_password_input, "inflate(inflater, R.layout.fragment_jpki_password_input, container, false)");
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = new ViewModelProvider(requireActivity(), new AppSetup()).get(FlowViewModel.class);
        this.inputModel = new ViewModelProvider(this, new AppSetup()).get(PhoneInputStateModel.class);
        this.binding.state = this.viewModel;
        this.binding.setViewModel(this.inputModel);
        this.viewModel.setFlow(2);
        // textColor holds whether the password is masked (true at first); the button switches it.
        this.inputModel.textColor.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 3));
        this.binding.contentPanel.setOnClickListener(
                v -> this.inputModel.textColor.setValue(!Boolean.TRUE.equals(this.inputModel.textColor.getValue())));
        this.binding.passwordInput.setOnEditorActionListener(new EditorActionHandler(this, 5));
        ViewActionLambda next = new ViewActionLambda(this, 10);
        this.binding.mboundView4.setOnClickListener(v -> {
            this.viewModel.currentStatus = String.valueOf(this.binding.passwordInput.getText());
            next.invoke(v);
        });
    }
}
