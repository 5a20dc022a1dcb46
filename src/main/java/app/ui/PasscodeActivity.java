package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpoint.R;

/**
 * The passcode change screen the security menu opens once the current passcode is confirmed: it
 * hosts PasscodeResetFragment (new passcode, then its confirmation) and closes with RESULT_OK when
 * the new passcode is set (StateHolder.secondSlot).
 */
public final class PasscodeActivity extends BaseActivity {
    public ActivityPasscodeUpdateBinding binding;
    public StateHolder viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityPasscodeUpdateBinding) ViewBindings.setContentView(this, R.layout.activity_passcode_update);
        // The same activity-scoped holder PasscodeResetFragment takes, so its result arrives here.
        this.viewModel = (StateHolder) new ViewModelProvider(this, new AppSetup()).get(StateHolder.class);
        this.viewModel.secondSlot.observe(this, done -> {
            // -1 is RESULT_OK: the security menu learns the passcode was changed.
            setResult(-1);
            finish();
        });
        // After recreation the fragment manager restores the fragment; adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, new PasscodeResetFragment(), PasscodeResetFragment.class.getSimpleName());
            transaction.commit();
        }
    }
}
