package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;

import com.tortazo.vpoint.R;

/**
 * Screen for setting the passcode, with an option to enable biometric unlock
 * when the device supports it.
 */
public final class BiometricPasscodeActivity extends BaseActivity {

    /**
     * The value is assigned once, in the static block, rather than as a compile-time constant.
     */
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public ContentBinding3 viewModel;
    public ImageTableBinding binding;

    /**
     * @return The screen name "passcode_biometrics_set".
     */
    @NonNull
    @Override
    public String getScreenName() {
        return "passcode_biometrics_set";
    }

    /**
     * Entry point: Inflates the layout and binds the view model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below touches binding views or casts it.
        binding = ViewBindings.setContentView(
                this, R.layout.activity_passcode);

        viewModel = new ModelProvider(
                this, new AppSetup()).get(ContentBinding3.class);

        // Bind the view model to the layout and schedule a rebind
        PasscodeSettingsBinding bindingImpl = (PasscodeSettingsBinding) binding;
        // The view model goes straight into the binding field, so nothing is redrawn until the
        // dirty bit below is set and a rebind is requested.
        bindingImpl.innerBinding = viewModel;
        synchronized (bindingImpl) {
            // The flag is set under the binding's own lock, so it is never updated concurrently
            // with a rebind that reads and clears it.
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(18);
        bindingImpl.requestRebind();

        // Observe the view model's state
        viewModel.validLive.observe(this, new LoginStateObserver(this, 0));
        // Each observer is tied to this activity's lifecycle and receives updates only while the
        // activity is at least started.
        viewModel.matchLive.observe(this, new LoginStateObserver(this, 1));
        viewModel.statusLive.observe(this, new LoginStateObserver(this, 2));
        viewModel.successLive.observe(this, new LoginStateObserver(this, 3));
        viewModel.errorLive.observe(this, new LoginStateObserver(this, 4));
        viewModel.cancelLive.observe(this, new LoginStateObserver(this, 5));

        observeViewModel(viewModel);
        // The base activity gets the same instance as the observers above, not a second view
        // model.
        super.authViewModel = viewModel;

        binding.headerBinding.requestFocus();

        AppUtils.setClickListener(binding.button2, new BiometricDialogAction(this, 0));
    }

    /**
     * Shows or hides the biometric option according to what the device supports.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Validation: Interrogate the hardware to see if biometric authentication is possible
        BiometricManager biometricManager = BiometricManager.from(this);
        // The check runs on every resume, so enrolling a fingerprint or face in system settings
        // and returning updates this screen.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                // Path: Biometrics switchable and ready for user interaction
                binding.row.setAlpha(1.0f);
                binding.row.setClickable(true);

                updateCheckboxVisibility();

                binding.button1.setVisibility(View.VISIBLE);
                binding.button2.setVisibility(View.GONE);
                binding.table.setVisibility(View.VISIBLE);
                viewModel.biometricSupported = true;
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                // Path: Hardware supports biometrics but no fingerprint/face is enrolled on the device
                binding.row.setAlpha(0.3f);
                // The row is dimmed and disabled but the table stays visible, with the
                // notification shown in its place.
                binding.row.setClickable(false);

                updateCheckboxVisibility();

                binding.button1.setVisibility(View.VISIBLE);
                binding.button2.setVisibility(View.VISIBLE);
                binding.table.setVisibility(View.VISIBLE);
                viewModel.biometricSupported = false;
                break;
            // Without hardware the whole option is hidden, with no message.
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                binding.table.setVisibility(View.GONE);
                viewModel.biometricSupported = false;
                break;
            // Any other result, such as hardware that is temporarily unavailable, shows a message
            // and hides the option.
            default:
                AppUtils.showToast(this, getString(R.string.biometric_auth_error_dialog_title));
                binding.table.setVisibility(View.GONE);
                viewModel.biometricSupported = false;
                break;
        }
    }

    /**
     * isCheckEnabled is set through the class, not an instance, and is set before the background
     * sync starts.
     */
    @Override
    public void syncSessionState() {
        PointLinkageViewModel.refreshVpassStatus(viewModel);
        PointLinkageViewModel.refreshPoints$default(viewModel, true, 6);
        PointLinkageViewModel.isCheckEnabled = true;
        PointLinkageViewModel.startBackgroundSync$default(viewModel, null, null, true, false, 11);
    }

    /**
     * UX Handler for the biometric setting toggle. Updates the internal state 
     * and the visual checkbox indicator.
     *
     * @param ignored The checkbox view reference.
     */
    public void onClickBiometricCheckbox(@NonNull View ignored) {
        // The current state is read from which image is showing, so the flag and the images must
        // agree before this runs.
        if (binding.firstImage.getVisibility() == View.VISIBLE) {
            viewModel.biometricChecked = false; // Off state
            updateCheckboxVisibility();
        } else {
            viewModel.biometricChecked = true; // On state
            updateCheckboxVisibility();
        }
    }

    /**
     * Internal UI logic to swap the checked and unchecked image assets.
     */
    public void updateCheckboxVisibility() {
        // firstImage is the checked mark and secondImage the unchecked one; exactly one of them is
        // visible after this call.
        if (viewModel.biometricChecked) {
            binding.firstImage.setVisibility(View.VISIBLE);
            binding.secondImage.setVisibility(View.GONE);
        } else {
            binding.firstImage.setVisibility(View.GONE);
            binding.secondImage.setVisibility(View.VISIBLE);
        }
    }
}
