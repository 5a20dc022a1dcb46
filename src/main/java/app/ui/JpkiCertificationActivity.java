package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.impl.MultiCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The host screen of the identity check with the My Number card (JPKI): its steps are fragments
 * in fragment_container that share the activity's FlowViewModel. It starts on the procedure page;
 * the procedure's Next (loginSignal) goes on to the password, the password's Next (refreshSignal)
 * to reading the card, a successful reading (logoutSignal) to the confirmation. Back from a later
 * step asks first. The toolbar shows the title the current step puts into the view model;
 * binding.indicatorView is the progress / completion area the confirmation step drives.
 */
public final class JpkiCertificationActivity extends BaseActivity {
    public ProgressScreenBinding binding;
    public FlowViewModel viewModel;
    /** Registered with the activity's construction; a cancelled result clears the check and goes home (a kind 20). */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new StartActivityContract(2), new MultiCallback(this, 20));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ViewBindings.setContentView(this, R.layout.activity_jpki_certification);
        this.binding.setLifecycleOwner(this);
        // Activity-scoped, so every step fragment gets this same instance.
        this.viewModel = new ViewModelProvider(this, new AppSetup()).get(FlowViewModel.class);
        observeViewModel(this.viewModel);
        setupToolbar();
        setToolbarBackMode();
        // The system back asks too: ActivityCallback hands it to navigateBack only before API 33 (from
        // 33 on through an OnBackInvokedCallback, which needs a manifest opt-in aapt's API 29 cannot take).
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
        ToolbarView toolbar = findViewById(R.id.toolbar);
        this.viewModel.title.observe(this, title -> toolbar.setTitle(title));
        this.viewModel.loginSignal.observe(this, signal -> showStep(new PasswordFragment()));
        this.viewModel.refreshSignal.observe(this, signal -> showStep(new MyNumberReadingFragment()));
        // A successful reading (logoutSignal) goes on to the confirmation, which sends the service
        // check's token (locale) and shows its kana name (region), the extras the charge screen puts.
        this.viewModel.logoutSignal.observe(this, signal -> showStep(new JpkiConfirmFragment()));
        String accessToken = getIntent().getStringExtra("access_token");
        if (accessToken != null) {
            this.viewModel.locale = accessToken;
        }
        String nameKana = getIntent().getStringExtra("name_kana");
        if (nameKana != null) {
            this.viewModel.region = nameKana;
        }
        // After a re-creation the fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new JpkiProcedureFragment())
                    .commit();
        }
    }

    /** The toolbar's back goes back as the system's back does. */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back from a later step asks first (ViewActionLambda kind 6: its OK clears the card's data and
     * returns to the step before); back from the first step closes the check.
     */
    @Override
    public final void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            AppUtils.showDialog(this, false, new ViewActionLambda(this, 6), 7);
        } else {
            super.navigateBack();
        }
    }

    /** Shows the next step; back returns to the one before. */
    public final void showStep(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, step)
                .addToBackStack(null)
                .commit();
    }
}
