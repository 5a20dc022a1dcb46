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
    public static int state;
    public ActivityPasscodeUpdateBinding binding;
    public StateHolder viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityPasscodeUpdateBinding) ViewBindings.setContentView(this, R.layout.activity_passcode_update);
        // The same activity-scoped holder PasscodeResetFragment takes, so its result arrives here.
        this.viewModel = (StateHolder) new ViewModelProvider(this, new AppSetup()).get(StateHolder.class);
        // A true value (the new passcode saved) ends the screen with RESULT_OK for the security menu.
        this.viewModel.secondSlot.observe(this, new LiveDataObserver2(this, 5));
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
