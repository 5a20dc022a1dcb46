package app.ui;

import android.os.Bundle;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

/**
 * The Vpass login screen (layout activity_vpass_login), started for a result (request code 1001)
 * by the charge screens: the user types the Vpass ID and password, the login links the points,
 * and a successful link ends the screen with RESULT_OK. The reactions live in LoginObserver,
 * VpassLoginClickHandler, FieldFocusListener and EditorActionHandler.
 */
public final class BaseActivity2 extends BaseActivity {

    /** Class-initialisation marker the observer lambdas read before acting. */
    public static final int classInitMarker = 0;

    public VpassLoginBinding binding;
    public VpassLoginViewModel viewModel;

    /** The password is shown in clear text (the toggle reads "Hide"). */
    public boolean passwordVisible;

    @Override
    public String getScreenName() {
        return "vpass_login";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindings.setContentView(this, R.layout.activity_vpass_login);
        viewModel = new ModelProvider(this, new AppSetup()).get(VpassLoginViewModel.class);
        binding.viewModel = viewModel;
        binding.setLifecycleOwner(this);
        authViewModel = viewModel;
        observeViewModel(viewModel);

        viewModel.loginIdHighlight.observe(this, new LoginObserver(this, 0));
        viewModel.passwordHighlight.observe(this, new LoginObserver(this, 1));
        viewModel.chanceToWin.observe(this, new LoginObserver(this, 2));
        viewModel.loadingCounter.observe(this, new LoginObserver(this, 3));
        viewModel.vpassLinked.observe(this, new LoginObserver(this, 4));
        viewModel.loginSuccessEvent.observe(this, new LoginObserver(this, 5));
        viewModel.indmoneyYellow.observe(this, new LoginObserver(this, 6));
        viewModel.ticketLuckBar.observe(this, new LoginObserver(this, 7));
        viewModel.focused.observe(this, new LoginObserver(this, 8));

        // The focused field's id reaches LoginObserver through viewModel.focused.
        binding.loginSwitchBinding.setId(R.id.et_vpass_id);
        binding.passwordBinding.setId(R.id.et_password);
        FieldFocusListener idFocus = new FieldFocusListener(0);
        idFocus.model = viewModel;
        binding.loginSwitchBinding.setOnFocusChangeListener(idFocus);
        FieldFocusListener passwordFocus = new FieldFocusListener(1);
        passwordFocus.model = viewModel;
        binding.passwordBinding.setOnFocusChangeListener(passwordFocus);
        binding.passwordBinding.setOnEditorActionListener(new EditorActionHandler(this, 10));

        AppUtils.setClickListener(binding.headerBinding, new VpassLoginClickHandler(this, 2));
        AppUtils.setClickListener(binding.rememberBinding, new VpassLoginClickHandler(this, 3));
        AppUtils.setClickListener(binding.rememberSwitch, new VpassLoginClickHandler(this, 4));
        AppUtils.setClickListener(binding.biometricSwitch, new VpassLoginClickHandler(this, 5));
        AppUtils.setClickListener(binding.actionButton, new VpassLoginClickHandler(this, 6));
        AppUtils.setClickListener(binding.root, new VpassLoginClickHandler(this, 7));

        passwordVisible = false;
        updateLoginState();
    }

    /**
     * The login button is enabled only while the typed ID and password both pass the checks of
     * the view model.
     */
    public final void updateLoginState() {
        VpassLoginViewModel model = viewModel;
        boolean ready = model != null && model.isIdValid() && model.isPasswordValid();
        binding.actionButton.setEnabled(ready);
    }
}
